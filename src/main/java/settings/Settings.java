package settings;

import api.ApiRequest;
import api.PageApi;

import com.google.gson.reflect.TypeToken;
import com.lanletec.core.data.model.Application;
import com.lanletec.core.data.model.Category;
import com.lanletec.core.data.model.ResponseGame;
import com.lanletec.core.data.model.ResponseHomeSingle;
import com.lanletec.core.data.model.ResponsePaginate;
import com.lanletec.core.data.model.ResponsePicture;
import com.lanletec.core.data.model.page.Page;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import rx.core.Single;

/**
 * The content server's API. Each call is a Single that makes its request when subscribed. Paged
 * lists start at page 1 and answer count, next and results, with next null on the last page.
 */
public final class Settings implements PageApi {

    public final String baseUrl;

    public Settings(String baseUrl) {
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    /** The games, the total number of pages and the server's date: GET home?package=. */
    public Single getHome(String packageName) {
        return new ApiRequest(baseUrl + "home?package=" + encode(packageName), ResponseHomeSingle.class);
    }

    /** One page of a game's colouring pages: GET pages?package=&game=&page=. */
    @Override
    public Single getPages(String packageName, String gameSlug, int page) {
        return new ApiRequest(baseUrl + "pages?package=" + encode(packageName) + "&game=" + encode(gameSlug) + "&page=" + page,
                TypeToken.getParameterized(ResponsePaginate.class, Page.class).getType());
    }

    /** One page of categories, each with its first pictures: GET categories?game=&package=&page=. */
    public Single fetchPictures(String gameName, String packageName, int page) {
        return new ApiRequest(baseUrl + "categories?game=" + encode(gameName) + "&package=" + encode(packageName) + "&page=" + page,
                TypeToken.getParameterized(ResponsePaginate.class, Category.class).getType());
    }

    /** One page of a category's pictures: GET categories/{id}/pictures?game=&page=. */
    public Single fetchCategoryPictures(String gameName, int categoryId, int page) {
        return new ApiRequest(baseUrl + "categories/" + categoryId + "/pictures?game=" + encode(gameName) + "&page=" + page,
                ResponsePicture.class);
    }

    /** One page of the games list: GET games?page=. */
    public Single getGames(int page) {
        return new ApiRequest(baseUrl + "games?page=" + page, ResponseGame.class);
    }

    /** One page of the more-apps list: GET apps?package=&page=. */
    public Single getApps(String packageName, int page) {
        return new ApiRequest(baseUrl + "apps?package=" + encode(packageName) + "&page=" + page,
                TypeToken.getParameterized(ResponsePaginate.class, Application.class).getType());
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
