// Stand-in for the Bukkit API: a plug-in, with its plugin.yml and plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private final PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.getName() + "/config.yml");
	private FileConfiguration config;

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile, getClass().getResourceAsStream("/config.yml"));
	}

	/**
	 * Unlike Bukkit, which logs a failed save, this stub lets the UncheckedIOException propagate.
	 */
	public void saveConfig() {
		getConfig().save(configFile);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
