/*
 * Registers no sounds; calling it only writes one log line.
 */
package cyratec.mikudiscs.sound;

import cyratec.mikudiscs.Mikudiscs;

public class ModSounds {
    public static void registerSounds() {
        Mikudiscs.LOGGER.info("Registering Mod Sounds for " + Mikudiscs.MOD_ID);
    }
}
