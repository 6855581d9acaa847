package net.minecraft;

/**
 * Stand-in for Minecraft's survival inventory screen: as in the game, its init and its tick step open the
 * creative screen instead when the interaction manager has a creative inventory.
 */
public class class_490 extends class_437 {
	private final class_746 player;

	public class_490(class_746 player) {
		super(class_2561.method_43470("Inventory"));
		this.player = player;
	}

	@Override
	protected void method_25426() {
		if (field_22787.field_1761.method_2914()) {
			openCreativeScreen();
		}
	}

	@Override
	public void method_25393() {
		method_37432();
	}

	protected void method_37432() {
		if (field_22787.field_1761.method_2914()) {
			openCreativeScreen();
		}
	}

	private void openCreativeScreen() {
		field_22787.method_1507(new class_481(player, player.field_3944.method_45735(), field_22787.field_1690.method_47395().method_41753()));
	}
}
