package net.minecraft;

/** Stand-in for Minecraft's game options: only the operator-tab option, off. */
public class class_315 {
	private final class_7172<Boolean> operatorTab = new class_7172<>(false);

	public class_7172<Boolean> method_47395() {
		return operatorTab;
	}
}
