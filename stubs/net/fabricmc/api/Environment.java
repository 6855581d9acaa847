package net.fabricmc.api;

/** Stand-in for Fabric Loader's annotation of the side that a class belongs to: a marker here. */
public @interface Environment {
	EnvType value();
}
