package de.welleLio;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.Console;
import org.bukkit.craftbukkit.CraftServer;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server with the plugin loaded through its plugin.yml, in a class loader of its
 * own and with an empty data folder, so every test starts as a fresh server does.
 */
public abstract class ConsoleTest {

	protected static final String P = "§9§lLobby §8● §r";
	protected static final String NOPERM = P + "§cDu hast für den Befehl keine Rechte.";
	protected static final String NOTONLINE = P + "§7Der Spieler wurde nicht gefunden.";

	protected Console console;

	@BeforeEach
	void start() throws Exception {
		start(null);
	}

	/** Starts a new server; a config text given is written to config.yml first. */
	protected void start(String config) throws Exception {
		// Stops the server of the @BeforeEach run when a test starts again with its own config.
		if (console != null) {
			console.run("stop");
		}
		File folder = new File("plugins/LobbySystem");
		// listFiles gives null while the folder does not exist yet, as on the first run.
		File[] files = folder.listFiles();
		for (File file : files == null ? new File[0] : files) {
			// Only entries directly in the folder are removed; a non-empty subfolder would make
			// Files.delete throw.
			Files.delete(file.toPath());
		}
		if (config != null) {
			folder.mkdirs();
			// Written before the plugin is loaded, so enabling it reads this text.
			Files.write(new File(folder, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		CraftServer server = new CraftServer();
		// Resolving "." against the URL of plugin.yml gives the classes folder that holds it.
		server.loadPlugin(new PluginLoader(new URL(ConsoleTest.class.getResource("/plugin.yml"), ".")));
		server.enablePlugins();
		server.drain();
		console = new Console(server);
	}

	/** Runs the lines in turn and gives back all that the server showed. */
	protected List<String> run(String... lines) {
		List<String> out = new ArrayList<>();
		for (String line : lines) {
			out.addAll(console.run(line));
		}
		return out;
	}

	protected static void has(List<String> out, String... lines) {
		for (String line : lines) {
			// Whole-line equality, not a substring search.
			assertTrue(out.contains(line), () -> "missing: " + line + "\n" + String.join("\n", out));
		}
	}

	protected static void hasNot(List<String> out, String... lines) {
		for (String line : lines) {
			assertFalse(out.contains(line), () -> "unexpected: " + line + "\n" + String.join("\n", out));
		}
	}

	protected static String fileText(String path) throws IOException {
		return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
	}

	/** Loads the plugin's own classes afresh, so their static state starts empty. */
	private static final class PluginLoader extends URLClassLoader {
		PluginLoader(URL classes) {
			super(new URL[] {classes}, ConsoleTest.class.getClassLoader());
		}

		@Override
		protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
			// Only plugin classes are loaded here; Bukkit and the stubs come from the parent, so
			// server and plugin share their types.
			if (!name.startsWith("de.welleLio.")) {
				return super.loadClass(name, resolve);
			}
			synchronized (getClassLoadingLock(name)) {
				Class<?> loaded = findLoadedClass(name);
				// Child-first: the class is defined by this loader without asking the parent,
				// which would return the copy shared by every test.
				return loaded != null ? loaded : findClass(name);
			}
		}
	}
}
