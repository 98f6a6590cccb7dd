/* Stand-in for the game server API (org.bukkit): only what this plug-in calls. See README. */
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
