// Stand-in for the Spigot 1.8.8 server: started as java -jar in a server folder, it loads plugins/*.jar and reads console lines.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Main {
	private Main() {
	}

	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		if (jars != null) {
			// Plugins load in file-name order here; the real server orders them by depend and
			// softdepend in plugin.yml.
			Arrays.sort(jars);
			for (File jar : jars) {
				server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader()));
			}
		}
		server.enablePlugins();
		server.drain().forEach(out::println);
		Console console = new Console(server);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!console.isStopped() && (line = in.readLine()) != null) {
			if (!line.trim().isEmpty()) {
				console.run(line).forEach(out::println);
			}
		}
		if (!console.isStopped()) {
			console.run("stop").forEach(out::println);
		}
	}
}
