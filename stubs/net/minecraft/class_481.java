package net.minecraft;

/** Stand-in for Minecraft's creative inventory screen: its title and nothing of its own. */
public class class_481 extends class_437 {
	public class_481(class_746 player, class_7699 features, boolean operatorTab) {
		super(class_2561.method_43470("Creative Inventory"));
	}

	@Override
	protected void method_25426() {
	}
}
