// Stand-in for the Spigot 1.8.8 server: a command a plugin declares in its plugin.yml.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
	private final Plugin owner;
	private CommandExecutor executor;

	public PluginCommand(String name, Plugin owner) {
		super(name);
		this.owner = owner;
	}

	public Plugin getPlugin() {
		return owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean handled = executor != null && executor.onCommand(sender, this, label, args);
		if (!handled) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return handled;
	}
}
