// Stand-in for Mojang's authlib, written for Villager Venture: a player's id and name.
package com.mojang.authlib;

import java.util.UUID;

/**
 * Unlike authlib, there is no check here: a null id with a blank name is accepted.
 */
public record GameProfile(UUID getId, String getName) {
}
