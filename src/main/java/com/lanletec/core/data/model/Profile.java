/*
 * An empty profile type with only a no-argument constructor.
 */
package com.lanletec.core.data.model;

public class Profile {

    public Profile() {
    }

}
