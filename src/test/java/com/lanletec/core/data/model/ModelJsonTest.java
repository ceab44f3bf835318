package com.lanletec.core.data.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelJsonTest {
    private final Gson gson = new Gson();

    @Test
    public void homeAndGamesParseFromSnakeCaseKeys() {
        ResponseHomeSingle home = gson.fromJson("{\"total_number_of_page\":42,\"date\":\"2026-12-16\",\"days_in_month\":31,"
                + "\"games\":[{\"id\":3,\"name\":\"Brawl\",\"slug\":\"brawl\",\"order\":2,\"release_date\":\"2020\"}]}", ResponseHomeSingle.class);
        assertEquals(42, home.getTotalNumberOfPage());
        assertEquals("2026-12-16", home.getDate());
        assertEquals(31, home.getDaysInMonth());
        Game game = home.getGames().get(0);
        assertEquals(3, game.id);
        assertEquals("brawl", game.slug);
        assertEquals(2, game.order);
        assertEquals(true, game.toString().contains("releaseDate='2020'"));

        ResponseGame games = gson.fromJson("{\"count\":1,\"next\":null,\"results\":[{\"id\":5,\"slug\":\"two\",\"image\":\"t.png\"}]}", ResponseGame.class);
        assertEquals(Integer.valueOf(1), games.getCount());
        assertEquals("two", games.getResults().get(0).getSlug());
    }

    @Test
    public void picturePagesAndCategoriesParse() {
        ResponsePicture page = gson.fromJson("{\"count\":30,\"next\":\"2\",\"next_number\":2,"
                + "\"results\":[{\"id\":7,\"image_sm\":\"s.png\",\"image\":\"b.png\",\"view_count\":12}]}", ResponsePicture.class);
        assertEquals(Integer.valueOf(30), page.getCount());
        assertEquals(Integer.valueOf(2), page.getNextNumber());
        Picture picture = page.getResults().get(0);
        assertEquals("s.png", picture.imageSm);
        assertEquals(Integer.valueOf(12), picture.getViewCount());
        // A count the server leaves out reads as 0.
        assertEquals(Integer.valueOf(0), picture.getDownloadCount());

        Category category = gson.fromJson("{\"id\":4,\"name\":\"Heroes\",\"items\":[{\"id\":1,\"image_sm\":\"a\"}]}", Category.class);
        assertEquals("Heroes", category.getName());
        assertEquals("0", category.getTotalView());
        assertEquals(Integer.valueOf(1), category.getItems().get(0).id);

        Application app = gson.fromJson("{\"title\":\"Other\",\"sub_title\":\"More\",\"package_name\":\"com.other\"}", Application.class);
        assertEquals("More", app.getSubTitle());
        assertEquals("com.other", app.getPackageName());
        assertNull(app.getReferrer());
    }
}
