/*
 * Blocks world and inventory changes by any player not in Main.Build. Each handler checks the
 * acting player against that shared collection and cancels the event when the player is absent, so
 * adding a player to Main.Build lifts every restriction here at once. Most handlers cancel
 * outright for such players. Inventory opening and block right-clicks are cancelled only for the
 * listed container and block types, so other containers and blocks stay usable.
 */
package de.welleLio.listeners;

import de.welleLio.main.Main;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerBucketFillEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class Build implements Listener {
	
	@EventHandler
	public void BlockPlace(BlockPlaceEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void BlockBreak(BlockBreakEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerInteractAtEntity(PlayerInteractAtEntityEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerArmorStandManipulate(PlayerArmorStandManipulateEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerBucketFill(PlayerBucketFillEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerBucketEmpty(PlayerBucketEmptyEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerDropItems(PlayerDropItemEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void PlayerPickupItem(PlayerPickupItemEvent e){
		if(!Main.Build.contains(e.getPlayer())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void InventoryClick(InventoryClickEvent e){
		// Every click inside any inventory, including the player's own, is cancelled for
		// non-builders, so they cannot move items anywhere.
		if(!Main.Build.contains(e.getWhoClicked())){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void InventoryOpen(InventoryOpenEvent e){
		if(!Main.Build.contains(e.getPlayer())){
		// Only these container types are blocked. A type missing from the list, such as CHEST,
		// still opens, though InventoryClick cancels clicks inside it.
		if(e.getView().getType() == InventoryType.ANVIL
              || e.getView().getType() == InventoryType.BEACON
              || e.getView().getType() == InventoryType.BREWING
              || e.getView().getType() == InventoryType.DISPENSER
              || e.getView().getType() == InventoryType.DROPPER
              || e.getView().getType() == InventoryType.ENCHANTING
              || e.getView().getType() == InventoryType.ENDER_CHEST
              || e.getView().getType() == InventoryType.FURNACE
              || e.getView().getType() == InventoryType.HOPPER
              || e.getView().getType() == InventoryType.WORKBENCH) {
			e.setCancelled(true);
		}
		}
	}
	
	@EventHandler
	public void PlayerInteract(PlayerInteractEvent e){
		// getClickedBlock is null when no block was clicked, so block is read only after the
		// RIGHT_CLICK_BLOCK check below.
		Block block = e.getClickedBlock();
		if(!Main.Build.contains(e.getPlayer())){
			// Left clicks and clicks into the air pass through here; breaking blocks is handled by
			// BlockBreak.
			if(e.getAction() == Action.RIGHT_CLICK_BLOCK){
				// Right-clicks on doors, trapdoors, fence gates, note blocks and beds are
				// cancelled so non-builders cannot change their state; any other clicked block is
				// left alone.
				if(block.getType() == Material.WOODEN_DOOR
						|| block.getType() == Material.ACACIA_DOOR
						|| block.getType() == Material.BIRCH_DOOR
						|| block.getType() == Material.DARK_OAK_DOOR
						|| block.getType() == Material.IRON_DOOR
						|| block.getType() == Material.JUNGLE_DOOR
						|| block.getType() == Material.SPRUCE_DOOR
						|| block.getType() == Material.TRAP_DOOR
						|| block.getType() == Material.FENCE_GATE
						|| block.getType() == Material.NOTE_BLOCK
						|| block.getType() == Material.BED_BLOCK){
					e.setCancelled(true);
				}
			}
		}
	}

}
