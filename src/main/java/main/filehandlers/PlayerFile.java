/*
 * Holds one player's stats (balance, level, XP, kills, deaths and LP) in memory, loaded from a
 * YAML file named by the player's UUID in the plugin's users folder. The getters, setters, deposit
 * and withdraw change only the in-memory fields. Nothing reaches disk until save() copies all six
 * values into the configuration and writes the file.
 */
package main.filehandlers;

import java.io.File;
import java.io.IOException;

import main.Main;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayerFile {
	private Main plugin;
	private Player player;
	private File file;
	private FileConfiguration config;
	private double balance;
	private int level;
	private int lp;
	private int kills;
	private int deaths;
	private double xp;

	public enum StatType {
		KILLS, DEATHS, KILLSTREAK
	}

	public PlayerFile(Player player, Main plugin) {
		this.player = player;
		// Resets the level the server shows for this player whenever a stat file is built; the
		// stored Level stat is kept separately.
		this.player.setLevel(0);
		this.plugin = plugin;
		this.file = new File(this.plugin.getDataFolder() + File.separator + "users",
				this.player.getUniqueId() + ".yml");

		if (!file.exists()) {
			try {
				file.createNewFile();
				config = YamlConfiguration.loadConfiguration(file);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Covers both an existing file and a failed create, so config is assigned on every path
		// before the stats are read.
		if (config == null)
			config = YamlConfiguration.loadConfiguration(file);

		// Missing keys read as 0, so a new player starts with zero balance, level, XP, kills, LP
		// and deaths.
		balance = config.getDouble("Stats.Balance");
		level = config.getInt("Stats.Level");
		xp = config.getDouble("Stats.XP");
		kills = config.getInt("Stats.Kills");
		lp = config.getInt("Stats.LP");
		deaths = config.getInt("Stats.Deaths");

	}

	public double getBalance() {
		return this.balance;
	}

	public int getLevel() {
		return level;
	}

	public int getLP() {
		return lp;
	}

	public int getKills() {
		return kills;
	}

	public int getDeaths() {
		return deaths;
	}

	public double getXP() {
		return xp;
	}

	public void setBalance(double amount) {
		this.balance = amount;
	}

	public void setXP(double amount) {
		this.xp = amount;
	}

	public void setLevel(int value) {
		this.level = value;
	}

	public void deposit(double amount) {
		setBalance(getBalance() + amount);
	}

	/**
	 * Leaves the balance unchanged when funds are short: with a balance of 10, withdraw(15)
	 * returns false, while withdraw(10) leaves 0 and returns true.
	 */
	public boolean withdraw(double amount) {
		if (getBalance() < amount) {
			return false;

		}
		setBalance(getBalance() - amount);
		return true;

	}

	public void save() {
		try {
			// Kills, deaths and LP have no setters in this class, so they are written back with
			// the values they were loaded with.
			config.set("Stats.Level", getLevel());
			config.set("Stats.XP", getXP());
			config.set("Stats.Kills", getKills());
			config.set("Stats.Deaths", getDeaths());
			config.set("Stats.LP", getLP());
			config.set("Stats.Balance", getBalance());
			config.save(file);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
}
