// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

/** The client's player; the host keeps its position, rotation and inventory in step with the server's player. */
public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level, GameProfile profile, Inventory inventory) {
        super(level, profile);
        this.inventory = inventory;
    }

    public void follow(Player server) {
        setPos(server.m_20185_(), server.m_20186_(), server.m_20189_());
        setRot(server.m_146908_(), server.m_146909_());
        this.inventory = server.m_150109_();
    }
}
