// Stand-in for a Minecraft server: each input line is a command from one player (an operator with "op").
package org.bukkit.craftbukkit;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
	/**
	 * Unlike CraftBukkit's Main, which starts a full server, this runs one plug-in against the
	 * lines of standard input and then disables it.
	 */
	public static void main(String[] args) throws Exception {
		boolean op = args.length > 0 && args[0].equals("op");
		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return op;
			}
		};
		PluginDescriptionFile description = new PluginDescriptionFile(Main.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String[] words = in.nextLine().trim().replaceFirst("^/", "").split("\\s+");
			String label = words[0].toLowerCase();
			Map<String, String> command = description.getCommands().get(label);
			if (command == null) {
				player.sendMessage("Unknown command: " + label);
			} else if (!plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage(command.getOrDefault("usage", "/<command>").replace("<command>", label));
			}
		}
		plugin.onDisable();
	}
}
