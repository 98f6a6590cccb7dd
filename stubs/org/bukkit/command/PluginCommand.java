/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.command;

/** A command that plugin.yml declares; the server passes each run of it to its executor. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/** False when no executor is set or the executor refuses the run. */
	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor != null && executor.onCommand(sender, this, label, args);
	}
}
