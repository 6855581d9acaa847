package net.minecraft;

/** Stand-in for Minecraft's selectable interface: a marker here. */
public interface class_6379 {
}
