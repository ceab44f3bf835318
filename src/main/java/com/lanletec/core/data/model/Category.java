/*
 * Models a category parsed by Gson, with its id, name, type, view count text, image, package name,
 * referrer and Picture items. Its equality and its shared DIFF_CALLBACK tell list updates whether
 * two entries are the same item and whether that item's contents changed.
 */
package com.lanletec.core.data.model;

import java.util.List;
import java.util.Objects;

import recycler.ItemDiffCallback;

import com.google.gson.annotations.SerializedName;

public class Category {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private Integer type;

    @SerializedName("total_view")
    private String totalView;

    @SerializedName("image")
    private String image;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("referrer")
    private String referrer;

    @SerializedName("items")
    private List<Picture> items;


    public Integer getId() {
        return id;
    }

    public List<Picture> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public String getTotalView() {
        // A missing total_view key yields "0", never null.
        return totalView != null ? totalView : "0";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Category category = (Category) o;
        // Image, package name and referrer are not compared, while items is compared element by
        // element through Picture.equals. Toggling a single picture's favourite flag therefore
        // makes two otherwise identical categories unequal.
        return Objects.equals(id, category.id) && Objects.equals(name, category.name) && Objects.equals(type, category.type) && Objects.equals(totalView, category.totalView) && Objects.equals(items, category.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, totalView, items);
    }

    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback() {
        @Override
        public boolean areContentsTheSame(Object item1, Object item2) {
            Category i1 = (Category) item1;
            Category i2 = (Category) item2;
            return i1.equals(i2);
        }

        @Override
        public boolean areItemsTheSame(Object item1, Object item2) {
            Category i1 = (Category) item1;
            Category i2 = (Category) item2;
            // Identity rests on id alone, so a renamed category with the same id counts as the
            // same item.
            return i1.getId().equals(i2.getId());
        }
    };

}
