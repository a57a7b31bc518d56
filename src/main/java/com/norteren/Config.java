package com.norteren;

import net.neoforged.neoforge.common.ModConfigSpec;

// An example config class. This is not required, but it's a good idea to have one to keep your config organized.
// Demonstrates how to use Neo's config APIs
public class Config {
    /**
     * Every value must be defined on this builder before SPEC is built. Static fields initialize
     * in textual order, so SPEC has to stay the last field.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // Descripciones editables para cada moneda (se muestran como texto extra en tooltips)
    public static final ModConfigSpec.ConfigValue<String> COIN_COPPER_DESC =
            BUILDER.comment("Descripción para moneda de cobre. Permite \\n para múltiples líneas.")
                    .define("coinCopperDescription", "Cobre: descripción editable");
    /**
     * The key names are what the config file stores. Renaming a key makes existing files fall back
     * to the default for that entry.
     */
    public static final ModConfigSpec.ConfigValue<String> COIN_IRON_DESC =
            BUILDER.comment("Descripción para moneda de hierro. Permite \\n para múltiples líneas.")
                    .define("coinIronDescription", "Hierro: descripción editable");
    public static final ModConfigSpec.ConfigValue<String> COIN_GOLD_DESC =
            BUILDER.comment("Descripción para moneda de oro. Permite \\n para múltiples líneas.")
                    .define("coinGoldDescription", "Oro: descripción editable");
    public static final ModConfigSpec.ConfigValue<String> COIN_DIAMOND_DESC =
            BUILDER.comment("Descripción para moneda de diamante. Permite \\n para múltiples líneas.")
                    .define("coinDiamondDescription", "Diamante: descripción editable");
    public static final ModConfigSpec.ConfigValue<String> COIN_NETHERITE_DESC =
            BUILDER.comment("Descripción para moneda de netherita. Permite \\n para múltiples líneas.")
                    .define("coinNetheriteDescription", "Netherita: descripción editable");

    /**
     * Built after all defines above. A value defined after build() is not part of the spec.
     */
    @SuppressWarnings("unused")
    static final ModConfigSpec SPEC = BUILDER.build();
}
