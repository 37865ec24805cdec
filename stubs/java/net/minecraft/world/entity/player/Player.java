// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.host.HostLog;

public abstract class Player extends LivingEntity {
    protected Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final GameProfile profile;

    protected Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        this.uuid = profile.getId();
    }

    public GameProfile m_36316_() { return profile; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }

    @Override public ItemStack m_21120_(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : ItemStack.f_41583_;
    }
    @Override public float m_20192_() { return 1.62f; }
    @Override public Component m_7755_() { return Component.m_237113_(profile.getName()); }

    /** Prints the message the player would see: on the action bar, or in chat. */
    public void m_5661_(Component message, boolean actionBar) {
        HostLog.println("[" + (actionBar ? "action bar" : "chat") + ": " + profile.getName() + "] " + message.getString().replaceAll("§.", ""));
    }
}
