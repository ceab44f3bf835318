package repository;

import com.lanletec.core.data.room.AppDatabase;

import java.util.List;

import viewmodel.GameDao;

/**
 * The home screen's games: the server's list replaces the stored one.
 */
public final class GameRepository {

    public final Object dao;

    public GameRepository(AppDatabase database) {
        this.dao = new GameDao(database);
    }

    /** Runs on a background executor, after the old games were deleted. */
    public void insertGames(List games) {
        ((GameDao) dao).insertAll(games);
    }
}
