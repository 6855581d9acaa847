package net.minecraft;

/** Stand-in for Minecraft's set of enabled features: nothing is held. */
public class class_7699 {
}
