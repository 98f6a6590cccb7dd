/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
