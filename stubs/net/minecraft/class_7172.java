package net.minecraft;

/** Stand-in for Minecraft's simple option: holds one value. */
public class class_7172<T> {
	private final T value;

	public class_7172(T value) {
		this.value = value;
	}

	public T method_41753() {
		return value;
	}
}
