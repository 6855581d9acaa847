package net.fabricmc.loader.impl;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterConsole;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;
import org.spongepowered.asm.util.IConsumer;

/**
 * Part of the Fabric Loader stand-in: the service through which the real Mixin library reads the classes and
 * resources, its global properties, and the class loader that defines the game's and the mods' classes woven.
 */
public class GameMixinService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static final ClassLoader PARENT = GameMixinService.class.getClassLoader();
	private static IConsumer<Phase> phaseConsumer;
	private static ClassLoader gameLoader;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	private record Key(String name) implements IPropertyKey {
	}

	/**
	 * Brings Mixin to its default phase and returns a loader that weaves each class read from a class folder (the
	 * game, Mod Menu and the mods); the JDK, the libraries and this loader come from the parent.
	 */
	public static ClassLoader startWeaving() {
		phaseConsumer.accept(Phase.DEFAULT);
		IMixinTransformer transformer = ((GameMixinService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		// Unlike ClassLoader's default parent-first order, a class that the parent finds as a
		// plain file is defined here from woven bytes, so it is a different class from any copy
		// the parent loads; classes in jars and net.fabricmc.* stay with the parent.
		gameLoader = new ClassLoader(PARENT) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				URL url = PARENT.getResource(name.replace('.', '/') + ".class");
				if (url == null || !url.getProtocol().equals("file") || name.startsWith("net.fabricmc.")) {
					return super.loadClass(name, resolve);
				}
				synchronized (getClassLoadingLock(name)) {
					Class<?> loaded = findLoadedClass(name);
					if (loaded == null) {
						byte[] bytes = transformer.transformClassBytes(name, name, readClass(name));
						loaded = defineClass(name, bytes, 0, bytes.length);
					}
					return loaded;
				}
			}
		};
		return gameLoader;
	}

	private static byte[] readClass(String name) throws ClassNotFoundException {
		try (InputStream in = PARENT.getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			return in.readAllBytes();
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	@Override
	public String getName() {
		return "Fabric Loader stand-in";
	}

	@Override
	public boolean isValid() {
		return true;
	}

	@Override
	public void wire(Phase phase, IConsumer<Phase> consumer) {
		super.wire(phase, consumer);
		phaseConsumer = consumer;
	}

	@Override
	protected ILogger createLogger(String name) {
		return new LoggerAdapterConsole(name);
	}

	@Override
	public IClassProvider getClassProvider() {
		return this;
	}

	@Override
	public IClassBytecodeProvider getBytecodeProvider() {
		return this;
	}

	@Override
	public ITransformerProvider getTransformerProvider() {
		return null;
	}

	@Override
	public IClassTracker getClassTracker() {
		return null;
	}

	@Override
	public IMixinAuditTrail getAuditTrail() {
		return null;
	}

	@Override
	public Collection<String> getPlatformAgents() {
		return List.of();
	}

	@Override
	public IContainerHandle getPrimaryContainer() {
		return new ContainerHandleVirtual(getName());
	}

	@Override
	public InputStream getResourceAsStream(String name) {
		return PARENT.getResourceAsStream(name);
	}

	@Override
	public URL[] getClassPath() {
		return new URL[0];
	}

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException {
		return findClass(name, true);
	}

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, gameLoader != null ? gameLoader : PARENT);
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, PARENT);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException {
		return getClassNode(name, true);
	}

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
		return getClassNode(name, runTransformers, 0);
	}

	/**
	 * The runTransformers flag is ignored: the node always comes from the unwoven class bytes,
	 * read by dotted name because Mixin may pass slash-separated names.
	 */
	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException {
		ClassNode node = new ClassNode();
		new ClassReader(readClass(name.replace('/', '.'))).accept(node, readerFlags);
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) {
		return new Key(name);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key) {
		return (T) properties.get(key);
	}

	@Override
	public void setProperty(IPropertyKey key, Object value) {
		properties.put(key, value);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) {
		return (T) properties.getOrDefault(key, defaultValue);
	}

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) {
		Object value = properties.get(key);
		return value == null ? defaultValue : value.toString();
	}
}
