/*
 * Runs a Bukkit plugin that stores each player's job progress and settings in MySQL. onEnable
 * reads the connection settings and table names from config.yml, registers the listener and the
 * /jobs command, and then opens one Connection that every query method shares. Each getter or
 * setter runs a single prepared statement keyed by player name against either the jobs table or
 * the settings table. Setters only UPDATE, so addJobsM or addSettings must first insert the
 * player's row. The inner ActionBar class sends a prebuilt chat packet to one player or to all
 * online players.
 */
package com.calvovio.terrajobs;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.calvovio.terrajobs.command.CommandJobs;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import net.minecraft.server.v1_7_R4.ChatSerializer;
import net.minecraft.server.v1_7_R4.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_7_R4.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
	/**
	 * Opened once by connect and reused by every query method; it stays null if the port is unset
	 * or connect throws.
	 */
	Connection connection;
	String host;
	String database;
	String username;
	String password;
	/**
	 * Read from the jobs_table_name key and joined into the text of each jobs-table statement.
	 */
	String tablename;
	String settings_tablename;

	/**
	 * getInt gives 0 when the key is absent, and onEnable treats 0 as an unconfigured database.
	 */
	int port;

	FileConfiguration config;
	File cfile;
	public void onEnable(){
		config = getConfig();
		saveDefaultConfig();
		cfile = new File(this.getDataFolder(), "config.yml");
		System.out.println("[Calvovio Jobs] Le plugin a ete lancé correctement !");
		// The listener and command are registered before the database check, so they exist even
		// when no connection is made.
		getServer().getPluginManager().registerEvents(new CalvovioInfraListeners(this), this);
		getCommand("jobs").setExecutor(new CommandJobs(this));
		host = this.getConfig().getString("host");
	    database = this.getConfig().getString("database");
	    username = this.getConfig().getString("username");
	    password = this.getConfig().getString("password");  
	    tablename = this.getConfig().getString("jobs_table_name");
	    settings_tablename = this.getConfig().getString("settings_tablename");
	    port = this.getConfig().getInt("port");
	    // With port 0 the method returns here, connection stays null, and any later query method
	    // fails when it calls prepareStatement.
	    if (port == 0)
	    {
	        System.out.println("[Terra Jobs] Merci de configurer une base de donnee ! ");
	        return;
	    }
	    try
	    {
	        // Failures are only printed, so the plugin stays enabled without a connection.
	        connect();
	    }
	    catch (ClassNotFoundException e)
	    {
	        e.printStackTrace();
	    }
	    catch (SQLException e)
	    {
	        e.printStackTrace();
	    }
	}
	public void connect()
		    throws ClassNotFoundException, SQLException
		  {
		    // Fails with ClassNotFoundException before any network attempt if the MySQL driver is
		    // not on the classpath.
		    Class.forName("com.mysql.jdbc.Driver");
		    MysqlDataSource dataSource = new MysqlDataSource();
		    dataSource.setServerName(host);
		    dataSource.setPort(port);
		    dataSource.setDatabaseName(database);
		    dataSource.setUser(username);
		    dataSource.setPassword(password);

		    // Uses the fields set in onEnable, so those must be read before this call.
		    connection = dataSource.getConnection();
		  }



	/**
	 * Inserts a row holding only player_name, and the other columns take the table defaults; the
	 * set methods update nothing until this row exists.
	 */
	public void addJobsM(Player player)
		    throws SQLException
		  {
		   
		    PreparedStatement stat = this.connection.prepareStatement("INSERT INTO " + this.tablename + " (player_name) VALUES (?)");

		    stat.setString(1, player.getName());

		    stat.executeUpdate();
		    stat.close();
		  }
	public void setJobsM(Player player, int xp)
		    throws SQLException
		  {
		    // Placeholder indexes follow their order in the SQL, not the order of the set calls: 1
		    // is the value and 2 is the player name.
		    PreparedStatement stat = this.connection.prepareStatement("UPDATE " + this.tablename + " SET mxp = ? WHERE player_name = ?");

		    stat.setString(2, player.getName());
		    stat.setInt(1, xp);

		    stat.executeUpdate();
		    stat.close();
		  }
	

	  /**
	   * If several rows match, the loop keeps the last one's value; with no row it returns -1.
	   */
	  public int getJobsM(Player player) throws SQLException
	  {
		  int xp = -1;
		    PreparedStatement stat = this.connection.prepareStatement("SELECT mxp FROM " + this.tablename + " WHERE player_name = ?");

		    stat.setString(1, player.getName());

		    ResultSet result = stat.executeQuery();

		    while (result.next())
		    {
		      xp = result.getInt("mxp");
		    }
		    // Closing the statement also closes its ResultSet under JDBC.
		    stat.close();
		    return xp;
		    
		 }
	  
	  /**
	   * Builds the packet once in the constructor, so one instance can be sent any number of
	   * times.
	   */
	  public class ActionBar
	  {
	    private PacketPlayOutChat packet;

	    public ActionBar(String text)
	    {
	      // chat type 2 shows the text above the hotbar
	      this.packet = new PacketPlayOutChat(ChatSerializer.a("{\"text\":\"" + text + "\"}"), 2);
	    }

	    /**
	     * The cast to CraftPlayer reaches the server-side connection, so p must be a CraftBukkit
	     * player or a ClassCastException is thrown.
	     */
	    public void sendToPlayer(Player p)
	    {
	      ((CraftPlayer)p).getHandle().playerConnection.sendPacket(this.packet);
	    }

	    public void sendToAll()
	    {
	      for (Player p : Bukkit.getServer().getOnlinePlayers())
	      {
	        ((CraftPlayer)p).getHandle().playerConnection.sendPacket(this.packet);
	      }
	    }
	  }
	  
	  
	  /**
	   * Same pattern as getJobsM for the mlvl column: last matching row wins, and -1 is returned
	   * when there is no row.
	   */
	  public int getJobsLvlM(Player player) throws SQLException
	  {
	    int lvl = -1;

	    PreparedStatement stat = this.connection.prepareStatement("SELECT mlvl FROM " + this.tablename + " WHERE player_name = ?");

	    stat.setString(1, player.getName());

	    ResultSet result = stat.executeQuery();

	    while (result.next())
	    {
	      lvl = result.getInt("mlvl");
	    }

	    stat.close();
	    return lvl;
	  }
	    
	  public void setJobsMLvl(Player player, int lvl)
			    throws SQLException
			  {
			    PreparedStatement stat = this.connection.prepareStatement("UPDATE " + this.tablename + " SET mlvl = ? WHERE player_name = ?");

			    stat.setString(2, player.getName());
			    stat.setInt(1, lvl);

			    stat.executeUpdate();
			    stat.close();
			  }
	  
	  
	  
	  /**
	   * Returns the mneed column, or -1 when the player has no row.
	   */
	  public int getJobsMNeed(Player player) throws SQLException
	  {
	    int need = -1;

	    PreparedStatement stat = this.connection.prepareStatement("SELECT mneed FROM " + this.tablename + " WHERE player_name = ?");

	    stat.setString(1, player.getName());

	    ResultSet result = stat.executeQuery();

	    while (result.next())
	    {
	      need = result.getInt("mneed");
	    }

	    stat.close();
	    return need;
	  }
	    
	  public void setJobsMNeed(Player player, int need)
			    throws SQLException
			  {
			    PreparedStatement stat = this.connection.prepareStatement("UPDATE " + this.tablename + " SET mneed = ? WHERE player_name = ?");

			    stat.setString(2, player.getName());
			    stat.setInt(1, need);

			    stat.executeUpdate();
			    stat.close();
			  }
	  
	  
	  
	  /**
	   * Returns mrewards as an int, or -1 when the player has no row.
	   */
	  public int getJobsRewards(Player player) throws SQLException
	  {
	    int lvl = -1;

	    PreparedStatement stat = this.connection.prepareStatement("SELECT mrewards FROM " + this.tablename + " WHERE player_name = ?");

	    stat.setString(1, player.getName());

	    ResultSet result = stat.executeQuery();

	    while (result.next())
	    {
	      lvl = result.getInt("mrewards");
	    }

	    stat.close();
	    return lvl;
	  }
	    
	  public void setJobsRewards(Player player, int lvl)
			    throws SQLException
			  {
			    PreparedStatement stat = this.connection.prepareStatement("UPDATE " + this.tablename + " SET mrewards = ? WHERE player_name = ?");

			    stat.setString(2, player.getName());
			    stat.setInt(1, lvl);

			    stat.executeUpdate();
			    stat.close();
			  }
	  
	  /**
	   * The settings table keeps its own rows, so a player needs this insert before setSettings
	   * has any effect.
	   */
	  public void addSettings(Player player)
			    throws SQLException
			  {
			   
			    PreparedStatement stat = this.connection.prepareStatement("INSERT INTO " + this.settings_tablename + "(player_name) VALUES (?)");

			    stat.setString(1, player.getName());

			    stat.executeUpdate();
			    stat.close();
			  }
		/**
		 * A placeholder can stand only for a value, so the column name is joined into the
		 * SQL text. Callers pass a column of the settings table.
		 */
		public void setSettings(Player player, String column, int value)
			    throws SQLException
			  {
			    PreparedStatement stat = this.connection.prepareStatement("UPDATE " + this.settings_tablename + " SET " + column + " = ? WHERE player_name = ?");

			    stat.setString(2, player.getName());
			    stat.setInt(1, value);

			    stat.executeUpdate();
			    stat.close();
			  }
		
		
		/**
		 * The column is joined into the SQL and also used as the label to read the value; with no
		 * row the result is 9.
		 */
		public int getSettings(Player player, String column) throws SQLException
		  {
		    int value = 9;

		    PreparedStatement stat = this.connection.prepareStatement("SELECT " + column + " FROM " + this.settings_tablename + " WHERE player_name = ?");

		    stat.setString(1, player.getName());

		    ResultSet result = stat.executeQuery();

		    while (result.next())
		    {
		      value = result.getInt(column);
		    }

		    stat.close();
		    return value;
		  }
	  /**
	   * The null check covers the cases where onEnable returned early or connect threw.
	   */
	  public void onDisable(){
		  // onEnable connects again when the plugin is enabled again.
		  try {
			  if (connection != null) connection.close();
		  } catch (SQLException e) {
			  e.printStackTrace();
		  }
		  System.out.println("[Calvovio Jobs] Le plugin a ete stop correctement !");
	  }
}
