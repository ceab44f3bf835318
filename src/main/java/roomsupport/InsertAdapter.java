package roomsupport;

import com.lanletec.core.data.model.RewardedPicture;
import com.lanletec.core.data.model.page.PageOptions;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Insert adapters of the DAOs that only insert. Kind 9 stores {@link PageOptions} and kind 10
 * stores {@link RewardedPicture}.
 */
public final class InsertAdapter extends storage.StatementAdapter {
    public final int kind;

    public InsertAdapter(Object owner, AppDatabase __db, int kind) {
        super(__db, 1);
        this.kind = kind;
    }

    /**
     * A page's options are replaced as a whole, so buying a page again, or saving it after the
     * options were read, keeps one row per page.
     */
    @Override
    public final String createQuery() {
        switch (kind) {
            case 9:
                return "INSERT OR REPLACE INTO `page_options` (`page_id`,`game_id`,`is_buy`,`created_at`,`modified_at`,`image_filename`,`is_modified`,`image`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // The id is generated, so a 0 id is bound as NULL to let SQLite pick the next one.
                return "INSERT OR ABORT INTO `rewarded_picture` (`id`,`picture_id`) VALUES (nullif(?, 0),?)";
        }
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object entity) {
        switch (kind) {
            case 9: {
                PageOptions value = (PageOptions) entity;
                statement.bindLong(1, value.pageId);
                statement.bindLong(2, value.gameId);
                statement.bindLong(3, value.isBuy ? 1 : 0);
                if (value.createdAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, value.createdAt);
                }
                if (value.modifiedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.modifiedAt);
                }
                if (value.imageFilename == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.imageFilename);
                }
                statement.bindLong(7, value.isModified ? 1 : 0);
                if (value.getImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getImage());
                }
                break;
            }
            default: {
                RewardedPicture value = (RewardedPicture) entity;
                statement.bindLong(1, value.id);
                statement.bindLong(2, value.pictureId);
                break;
            }
        }
    }
}
