// Stand-in for the Spigot 1.8.8 server: a command a plugin declares in its plugin.yml.
package org.bukkit.command;

public final class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	@Override
	public boolean execute(CommandSender sender, String label, String[] args) {
		// Skips Bukkit's permission check before running.
		boolean handled = executor != null && executor.onCommand(sender, this, label, args);
		if (!handled) {
			sender.sendMessage(getUsage().replace("<command>", label));
		}
		return handled;
	}
}
