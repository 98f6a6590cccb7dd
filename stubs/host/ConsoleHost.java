/*
 * Stand-in for the game server that loads this plug-in: a console host, not the game. It reads
 * plugin.yml, enables the plug-in it names, and turns lines of input into players' joins,
 * commands, menu clicks and chat. See README.
 */
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ConsoleHost {
	private final Server server = new Server();
	private final PrintStream out;
	private final JavaPlugin plugin;
	private final CommandSender console;

	/** Loads the plug-in that plugin.yml names, with its data folder in plugins/NAME, and enables it. */
	@SuppressWarnings("unchecked")
	public ConsoleHost(File workFolder, PrintStream out) throws Exception {
		this.out = out;
		this.console = message -> out.println("[console] " + message);
		Map<String, Object> description;
		try (InputStream in = ConsoleHost.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		Map<String, PluginCommand> commands = new HashMap<>();
		Object declared = description.get("commands");
		if (declared instanceof Map) {
			for (Object name : ((Map<Object, Object>) declared).keySet()) {
				commands.put(name.toString(), new PluginCommand(name.toString()));
			}
		}
		File dataFolder = new File(workFolder, "plugins" + File.separator + description.get("name"));
		dataFolder.mkdirs();
		Bukkit.setServer(server);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(server, dataFolder, commands);
		plugin.onEnable();
		out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	public JavaPlugin getPlugin() {
		return plugin;
	}

	/** The online player of that name, or null. */
	public Player getPlayer(String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	/** Runs one line of input; false for stop. */
	public boolean handle(String line) {
		String[] words = line.trim().split("\\s+", 3);
		if (words[0].equals("stop")) {
			return false;
		}
		// The player a line names: the first word, or the second after quit.
		Player player = getPlayer(words[0].equals("quit") && words.length == 2 ? words[1] : words[0]);
		if (words[0].equals("join") && words.length > 1) {
			join(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]);
		} else if (words[0].equals("quit") && words.length == 2 && player != null) {
			// Quitting only takes the player off the online list and fires no event, whereas a
			// Bukkit server fires PlayerQuitEvent when a player leaves.
			server.getOnlinePlayers().remove(player);
			out.println(words[1] + " left the game");
		} else if (words.length > 1 && words[1].startsWith("/")) {
			CommandSender sender = words[0].equals("console") ? console : player;
			if (sender == null) {
				out.println(words[0] + " is not online");
			} else {
				command(sender, line.trim().split("\\s+", 2)[1].substring(1));
			}
		} else if (words.length == 3 && words[1].equals("chat") && player != null) {
			AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, words[2]);
			// The chat event runs on the host's own thread, and its format is fixed at "<name>
			// message" even though a Bukkit listener may change that format.
			server.getPluginManager().callEvent(chat);
			out.println("<" + player.getDisplayName() + "> " + chat.getMessage());
		} else if (words.length == 3 && words[1].equals("click") && words[2].matches("-?\\d+") && player != null) {
			if (player.getOpenInventory() == null) {
				out.println(words[0] + " has no menu open");
			} else {
				server.getPluginManager().callEvent(
						new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
			}
		} else {
			out.println("Unknown line (or player not online): " + line);
		}
		return true;
	}

	private void join(String name, String[] permissions) {
		if (getPlayer(name) != null) {
			out.println(name + " is already online");
			return;
		}
		Set<String> granted = new HashSet<>(Arrays.asList(permissions));
		Player player = new Player(name, granted) {
			@Override
			public void sendMessage(String message) {
				super.sendMessage(message);
				out.println("[to " + getName() + "] " + message);
			}

			@Override
			public void setDisplayName(String displayName) {
				super.setDisplayName(displayName);
				out.println(getName() + "'s display name is now " + displayName);
			}

			@Override
			public void setPlayerListName(String listName) {
				super.setPlayerListName(listName);
				out.println(getName() + "'s list name is now " + listName);
			}

			@Override
			public void openInventory(Inventory menu) {
				super.openInventory(menu);
				out.println(getName() + " sees menu " + menu.getTitle());
				for (int slot = 0; slot < menu.getSize(); slot++) {
					if (menu.getItem(slot) != null) {
						out.println("  " + slot + ": " + menu.getItem(slot).getItemMeta().getDisplayName());
					}
				}
			}

			@Override
			public void closeInventory() {
				if (getOpenInventory() != null) {
					out.println(getName() + "'s menu closed");
				}
				super.closeInventory();
			}
		};
		server.getOnlinePlayers().add(player);
		out.println(name + " joined the game");
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
	}

	private void command(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		} else {
			// The result of execute is ignored, so an executor that returns false gets no usage
			// message, unlike Bukkit, which then sends the usage that plugin.yml declares.
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	/** Reads lines from standard input until stop or the end of input, then disables the plug-in. */
	public static void main(String[] args) throws Exception {
		ConsoleHost host = new ConsoleHost(new File("."), System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && host.handle(line)) {
		}
		host.plugin.onDisable();
		System.out.println("Disabled");
	}
}
