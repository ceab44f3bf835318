package tasks;

import java.util.List;

import repository.GameRepository;

/**
 * Hands one list to a store on a background thread, selected by kind: 18 saves the games of a
 * response, 19 saves the month's gifts.
 */
public final class ObjectArgRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public ObjectArgRunnable(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                ((GameRepository) target).insertGames((List) arg);
                return;
            default:
                ((data.GiftStore) target).saveGifts((List) arg);
        }
    }
}
