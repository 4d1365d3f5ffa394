// Stand-in host launcher: does what Forge and the game do to load the mod, then runs a script of actions and prints what comes back.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class Host {
	private final Path gameDir;
	private final IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
	private final RandomSource random = RandomSource.m_216327_();
	private MinecraftServer server;
	private ServerPlayer player;
	private ClientLevel clientLevel;
	private LocalPlayer localPlayer;

	public Host(Path gameDir) {
		this.gameDir = gameDir;
	}

	/**
	 * Usage: Host [--dir GAME_DIR] [SCRIPT]; the game directory (default run) holds config/, and
	 * the actions come from SCRIPT or, without one, from standard input.
	 */
	public static void main(String[] args) throws IOException {
		Path dir = Path.of("run");
		String script = null;
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--dir"))
				dir = Path.of(args[++i]);
			else
				script = args[i];
		}
		Reader actions = script == null ? new InputStreamReader(System.in, StandardCharsets.UTF_8) : Files.newBufferedReader(Path.of(script));
		runHere(dir, actions, System.out);
	}

	/**
	 * Runs a script in a class loader of its own, as a fresh game would, and gives what it printed.
	 */
	public static String run(Path gameDir, String script) {
		List<URL> urls = new ArrayList<>();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			try {
				urls.add(Path.of(entry).toUri().toURL());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ClassLoader previous = Thread.currentThread().getContextClassLoader();
		try (URLClassLoader loader = new URLClassLoader(urls.toArray(URL[]::new), ClassLoader.getPlatformClassLoader())) {
			Thread.currentThread().setContextClassLoader(loader);
			loader.loadClass(Host.class.getName()).getMethod("runHere", Path.class, Reader.class, PrintStream.class).invoke(null, gameDir, new StringReader(script),
					new PrintStream(bytes, true, StandardCharsets.UTF_8));
		} catch (InvocationTargetException e) {
			throw new RuntimeException(bytes.toString(StandardCharsets.UTF_8), e.getCause());
		} catch (IOException | ReflectiveOperationException e) {
			throw new RuntimeException(e);
		} finally {
			Thread.currentThread().setContextClassLoader(previous);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	public static void runHere(Path gameDir, Reader actions, PrintStream out) throws IOException {
		Log.out = out;
		Host host = new Host(gameDir);
		host.start();
		BufferedReader reader = new BufferedReader(actions);
		for (String line = reader.readLine(); line != null; line = reader.readLine()) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			Log.print("> " + line);
			host.act(line);
		}
	}

	public void start() throws IOException {
		// 1. The mod: its id from mods.toml, its classes from where mods.toml lies.
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		URL modsToml = loader.getResource("META-INF/mods.toml");
		if (modsToml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		// Only the first modId is taken. Forge reads every [[mods]] entry with a TOML parser.
		String modId = find(read(modsToml), "modId\\s*=\\s*\"([^\"]+)\"");
		Class<?> modClass = null;
		int subscribers = 0;
		for (String name : classNames(modsToml)) {
			Class<?> type;
			try {
				// Forge finds @Mod and @EventBusSubscriber by scanning class files without loading
				// them. Here each class is loaded uninitialized, and any that fails to load is
				// skipped.
				type = Class.forName(name, false, loader);
			} catch (ClassNotFoundException | LinkageError e) {
				continue;
			}
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			// Forge registers a subscriber only for the current dist and, when modid is set, only
			// for that mod. Here both its value and modid are ignored.
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				subscribers++;
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
		ModLoadingContext.get().activeModId = modId;
		try {
			modClass.getConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("The mod's constructor failed", e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		Log.print("mod " + modId + " constructed (" + modClass.getName() + "), " + subscribers + " event subscriber classes registered");
		for (ModConfig config : ModLoadingContext.get().configs)
			loadConfig(config);
		loadLanguage(modId);
		// 2. Registration: host content, then blocks, items and the rest; then the setup events.
		ForgeRegistries.BLOCKS.register(new ResourceLocation("air"), Blocks.f_50016_);
		ForgeRegistries.BLOCKS.register(new ResourceLocation("water"), Blocks.f_49990_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("air"), Items.f_41852_);
		ForgeRegistries.ITEMS.register(new ResourceLocation("stick"), Items.f_42398_);
		ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation("item.bucket.empty"), new SoundEvent(new ResourceLocation("item.bucket.empty")));
		// Forge fires a RegisterEvent for every registry. Only these five are fired here, so a
		// DeferredRegister for any other registry never fills.
		modBus.post(new RegisterEvent(Registries.f_256747_));
		modBus.post(new RegisterEvent(Registries.f_256913_));
		modBus.post(new RegisterEvent(Registries.f_256890_));
		modBus.post(new RegisterEvent(Registries.f_256840_));
		modBus.post(new RegisterEvent(Registries.f_279569_));
		modBus.post(new RegisterCapabilitiesEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new RegisterParticleProvidersEvent(Minecraft.m_91087_().f_91061_));
		// 3. One server with one player, and the client side.
		server = new MinecraftServer();
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(server.m_129892_().m_82094_()));
		player = new ServerPlayer(server.m_129783_(), "Dev");
		attachCapabilities(player);
		Connection.connect(player);
		clientLevel = new ClientLevel();
		localPlayer = new LocalPlayer(clientLevel, "Dev");
		attachCapabilities(localPlayer);
		Minecraft.m_91087_().f_91073_ = clientLevel;
		Minecraft.m_91087_().f_91074_ = localPlayer;
		Log.print("server and client started; player Dev");
	}

	private void attachCapabilities(Player entity) {
		AttachCapabilitiesEvent<net.minecraft.world.entity.Entity> event = new AttachCapabilitiesEvent<>(entity);
		MinecraftForge.EVENT_BUS.post(event);
		entity.attachCapabilities(event.getCapabilities());
	}

	/**
	 * Reads config/FILE, puts defaults in place of missing or mistyped values, and writes the file
	 * back when anything was put in.
	 */
	private void loadConfig(ModConfig modConfig) throws IOException {
		// Forge keeps SERVER configs in each world's serverconfig folder. This stub reads every
		// config type from config/.
		Path file = gameDir.resolve("config").resolve(modConfig.getFileName());
		Files.createDirectories(file.getParent());
		boolean existed = Files.exists(file);
		CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
		config.load();
		int corrected = modConfig.getSpec().correct(config);
		if (corrected > 0)
			config.save();
		modConfig.getSpec().setConfig(config);
		Log.print("config " + file + (existed ? " read" : " written with its defaults") + (existed && corrected > 0 ? ", " + corrected + " values set to their defaults" : ""));
	}

	private void loadLanguage(String modId) throws IOException {
		// Only this mod's en_us file is read. The game merges the language files of every
		// namespace and resource pack for the selected language.
		try (InputStream in = Host.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
			if (in == null)
				return;
			Map<String, String> translations = new HashMap<>();
			Matcher entry = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			while (entry.find())
				translations.put(unescape(entry.group(1)), unescape(entry.group(2)));
			Language.load(translations);
		}
	}

	private static String unescape(String json) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < json.length(); i++) {
			char c = json.charAt(i);
			if (c != '\\') {
				text.append(c);
				continue;
			}
			char escaped = json.charAt(++i);
			if (escaped == 'u') {
				text.append((char) Integer.parseInt(json.substring(i + 1, i + 5), 16));
				i += 4;
			} else {
				text.append(escaped == 'n' ? '\n' : escaped == 't' ? '\t' : escaped);
			}
		}
		return text.toString();
	}

	public void act(String line) {
		String[] words = line.split("\\s+");
		ServerLevel level = server.m_129783_();
		try {
			switch (words[0]) {
				case "place" -> {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(words[4]));
					if (block == null)
						Log.print("no block " + words[4]);
					else
						level.m_7731_(pos(words), block.m_49966_(), 3);
				}
				case "hold" -> {
					InteractionHand hand = words[1].equals("off") ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND;
					Item item = words.length < 3 || words[2].equals("empty") ? Items.f_41852_ : ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[2]));
					if (item == null) {
						Log.print("no item " + words[2]);
						return;
					}
					player.m_21008_(hand, new ItemStack(item));
					localPlayer.m_21008_(hand, new ItemStack(item));
				}
				case "face" -> {
					float yaw = switch (words[1]) {
						case "south" -> 0;
						case "west" -> 90;
						case "north" -> 180;
						case "east" -> 270;
						default -> throw new IllegalArgumentException("face north|south|east|west");
					};
					player.m_146922_(yaw);
					localPlayer.m_146922_(yaw);
				}
				case "use" -> {
					// Both hands fire on both sides whatever the outcome. The game tries the off
					// hand only when the main hand's use did not consume the click.
					for (InteractionHand hand : InteractionHand.values()) {
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(localPlayer, hand, pos(words)));
						MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos(words)));
					}
				}
				case "break" -> {
					BlockState state = level.m_8055_(pos(words));
					if (state.m_60734_() == Blocks.f_50016_) {
						Log.print("nothing to break at " + pos(words));
						return;
					}
					state.m_60734_().onDestroyedByPlayer(state, level, pos(words), player, true, FluidState.empty());
					if (level.m_8055_(pos(words)).m_60734_() != Blocks.f_50016_)
						level.m_7731_(pos(words), Blocks.f_50016_.m_49966_(), 3);
				}
				case "tick" -> {
					for (int i = Integer.parseInt(words[1]); i > 0; i--)
						tick(level);
				}
				case "command" -> server.m_129892_().m_230957_(player.m_20203_(), line.substring(line.indexOf(' ') + 1).trim());
				case "tooltip" -> {
					Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(words[1]));
					if (item == null) {
						Log.print("no item " + words[1]);
						return;
					}
					ItemStack stack = new ItemStack(item);
					List<Component> lines = new ArrayList<>();
					lines.add(Component.m_237115_(item.m_5524_()));
					item.m_7373_(stack, clientLevel, lines, TooltipFlag.f_256752_);
					MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(stack, localPlayer, lines, TooltipFlag.f_256752_));
					lines.forEach(text -> Log.print("tooltip " + text.getString()));
				}
				case "hud" -> {
					GuiGraphics graphics = new GuiGraphics();
					MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), graphics, 0));
					for (GuiGraphics.Text text : graphics.drawn())
						Log.print("hud \"" + text.text() + "\" at " + text.x() + " " + text.y() + String.format(" color #%06x", text.color() & 0xFFFFFF));
				}
				case "block" -> Log.print("block " + pos(words) + " is " + level.m_8055_(pos(words)).m_60734_());
				case "tabs" -> {
					for (CreativeModeTab tab : IForgeRegistry.of(Registries.f_279569_).getValues()) {
						List<String> entries = tab.m_261235_().stream().map(stack -> String.valueOf(stack.m_41720_())).toList();
						Log.print("tab " + IForgeRegistry.of(Registries.f_279569_).getKey(tab) + " \"" + tab.m_40786_().getString() + "\" icon " + tab.m_40787_().m_41720_() + ": " + String.join(", ", entries));
					}
				}
				default -> Log.print("unknown action " + words[0]);
			}
		} finally {
			// The client's copy of the blocks follows the server's, as chunk updates do.
			clientLevel.blocks().clear();
			clientLevel.blocks().putAll(level.blocks());
		}
	}

	/**
	 * One server tick: server START, the level's START, its random ticks (3 in 4096 for each block
	 * that ticks randomly, as at randomTickSpeed 3), the level's END, server END.
	 */
	private void tick(ServerLevel level) {
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, server));
		post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
		// Random ticks are all that run between the phases. The game's level tick also runs
		// scheduled block and fluid ticks, entities and block entities.
		for (BlockPos pos : new ArrayList<>(level.blocks().keySet())) {
			BlockState state = level.m_8055_(pos);
			if (state.isRandomlyTicking() && random.m_188503_(4096) < 3)
				state.m_60734_().m_213898_(state, level, pos, random);
		}
		post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
		post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, server));
	}

	private static void post(Event event) {
		MinecraftForge.EVENT_BUS.post(event);
	}

	private static BlockPos pos(String[] words) {
		return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
	}

	private static String read(URL url) throws IOException {
		try (InputStream in = url.openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static String find(String text, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(text);
		if (!matcher.find())
			throw new IllegalStateException("mods.toml has no " + regex);
		return matcher.group(1);
	}

	/**
	 * The classes beside mods.toml: in its folder tree, or in its jar.
	 */
	private static List<String> classNames(URL modsToml) throws IOException {
		List<String> names = new ArrayList<>();
		if (modsToml.getProtocol().equals("jar")) {
			try (JarFile jar = ((JarURLConnection) modsToml.openConnection()).getJarFile()) {
				jar.stream().map(entry -> entry.getName()).filter(name -> name.endsWith(".class")).forEach(name -> names.add(name.replace('/', '.').replace(".class", "")));
			}
		} else {
			Path root;
			try {
				root = Path.of(modsToml.toURI()).getParent().getParent();
			} catch (java.net.URISyntaxException e) {
				throw new IOException(e);
			}
			try (Stream<Path> files = Files.walk(root)) {
				files.filter(file -> file.toString().endsWith(".class")).forEach(file -> {
					String relative = root.relativize(file).toString();
					names.add(relative.substring(0, relative.length() - ".class".length()).replace(File.separatorChar, '.'));
				});
			}
		}
		names.sort(null);
		return names;
	}
}
