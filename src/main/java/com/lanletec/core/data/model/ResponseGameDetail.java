package com.lanletec.core.data.model;

import z9.b_2;

/**
 * Wraps one top-level Game, not ResponseGame.Game.
 */
public class ResponseGameDetail {

    @b_2("game")
    private Game game;

}
