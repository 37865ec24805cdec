// Stand-in of the host (Minecraft + Forge) for this project's example host; plain, not the real class.
package net.minecraft.world.entity;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Keeps only a height and an id. The builder ignores the factory, the category and the width, all
 * of which Minecraft's builder keeps.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(1.8f, "player");
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(0.25f, "item");

    final float height;
    private final String id;

    private EntityType(float height, String id) {
        this.height = height; this.id = id;
    }

    public String getId() { return id; }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private float height = 1.8f;

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(); }

        public Builder<T> m_20699_(float width, float height) { this.height = height; return this; }
        public EntityType<T> m_20712_(String id) { return new EntityType<>(height, id); }
    }
}
