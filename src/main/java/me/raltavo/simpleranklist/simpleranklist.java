/*
 * Bukkit plugin that sends players rank lists stored in its config and offers a help page and a
 * config reload. On enable, it merges the bundled default config into the loaded one and writes it
 * to disk, so any missing keys appear in the file. onCommand matches the typed label for the three
 * list commands, or the registered command name for srl, and prints each configured line with '&'
 * color codes converted. Senders that are not players get false for every command.
 */
package me.raltavo.simpleranklist;

import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class simpleranklist extends JavaPlugin {
	
	public final Logger logger = Logger.getLogger("minecraft");
        public static simpleranklist plugin;

        @Override
	   public void onDisable() {
	        PluginDescriptionFile pdfFile = this.getDescription();
	        this.logger.info(pdfFile.getName() + "Has Been Disabled!" );
	    }

	    @Override
	    public void onEnable(){
	        PluginDescriptionFile pdfFile = this.getDescription();
	        this.logger.info(pdfFile.getName() + "Has Been Enabled!" );
                // Copying defaults before saveConfig makes the written file contain the shipped
                // keys, such as ranklist, dranklist and sranklist, even on first run.
                getConfig().options().copyDefaults(true);
                saveConfig();
	    }
	    
                @Override
                public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
                    if (sender instanceof Player) {
                        // This matches the label the player typed, not the registered command
                        // name, so an alias would not match here.
                        if (commandLabel.equalsIgnoreCase("ranklist")) {
                            // Bukkit's getStringList returns an empty list for a missing key, so
                            // nothing is sent but the command still returns true.
                            List<String> ranklist = getConfig().getStringList("ranklist");
                            for(String rankmessage: ranklist ){
                              // The '&' codes become color codes, so "&6Owner" shows "Owner" in
                              // gold.
                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', rankmessage));
                            }
                        return true;
                        } else if 
                        
                        (commandLabel.equalsIgnoreCase("dranklist")) {
                            List<String> dranklist = getConfig().getStringList("dranklist");
                            for(String drankmessage: dranklist ){
                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', drankmessage));
                            }
                      return true;
 
                        } else if 
                        
                        (commandLabel.equalsIgnoreCase("sranklist")){
                            List<String> sranklist = getConfig().getStringList("sranklist");
                            for(String srankmessage: sranklist ){
                              sender.sendMessage(ChatColor.translateAlternateColorCodes('&', srankmessage));
                            }
                      return true;
 
                        } else if
                        
                        (cmd.getName().equalsIgnoreCase("srl") && args.length > 0) {
                            if (args[0].equalsIgnoreCase("help")) {
                                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6SimpleRankList Page 1 of 1"));
                                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/ranklist -&2 Sends you the server ranks"));
                                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/dranklist -&2 Sends you the server donator ranks"));
                                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/sranklist -&2 Sends you the server staff ranks"));
                                 sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&3/srl reload -&2 Reloads Configuration File"));
                                 return true;
                            } else if (args[0].equalsIgnoreCase("reload")) {
                                        // Without the permission, the denial message below is sent
                                        // and true is still returned, so Bukkit shows no usage
                                        // text.
                                        if (sender.hasPermission("simpleranklist.reload")){
                                                reloadConfig();
                                                sender.sendMessage(ChatColor.GREEN + "[SimpleRankList] Config Has Been Reloaded!");
                                                return true;
                                        }
                                        sender.sendMessage(ChatColor.AQUA + "[SimpleRankList]" + ChatColor.RED +" You don't have permission to do that");
                                    return true;
                            }
                      
                      
                    }
                }
                  
                
                // Reached for senders that are not players, unmatched labels, srl without
                // arguments and unknown srl subcommands; Bukkit then shows the command's usage.
                return false;
                        
}
}
