package net.minecraft;

/** Stand-in for Minecraft's element interface: a marker here. */
public interface class_364 {
}
