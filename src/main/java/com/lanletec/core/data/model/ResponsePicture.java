/*
 * A paginated response whose results are Picture objects.
 */
package com.lanletec.core.data.model;

public class ResponsePicture extends ResponsePaginate<Picture> {}
