/*
 * Supplies the SQL and the parameter binding for one statement on the pictures table, chosen by
 * kind. createQuery gives the text, and bind fills its placeholders from a Picture in the same
 * column order. Both kinds bind the id at index 1; only kind 0 goes on to bind image, image_sm and
 * timestamp.
 */
package dao;

import com.lanletec.core.data.model.Picture;
import com.lanletec.core.data.room.AppDatabase;

/**
 * Adapters of the favourite pictures table. Kind 0 inserts a picture, replacing an earlier row of
 * the same id; any other kind deletes the picture by id.
 */
public final class PictureAdapter extends storage.StatementAdapter {
    public final int kind;

    public PictureAdapter(AppDatabase __db, int kind) {
        super(__db, kind == 0 ? 1 : 0);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `pictures` (`id`,`image`,`image_sm`,`timestamp`) VALUES (?,?,?,?)";
            default:
                return "DELETE FROM `pictures` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(sql.BoundStatement statement, Object entity) {
        Picture value = (Picture) entity;
        // A null id binds SQL NULL, so the delete matches no row, because `id` = NULL is never
        // true.
        if (value.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, value.id);
        }
        // The delete has only the id placeholder, so binding index 2 or higher would fall outside
        // it.
        if (kind != 0) {
            return;
        }
        if (value.image == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.image);
        }
        if (value.imageSm == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.imageSm);
        }
        if (value.timestamp == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, value.timestamp);
        }
    }
}
