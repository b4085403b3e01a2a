/*
 * Lists the server environments, each with an id, a base URL and a label. fromId maps a stored id
 * back to its constant.
 */
package com.melvovex.app.type;

/**
 * 服务器环境定义
 */
public enum ServerEnv {

    BASE_URL(0, "https://api.voiceroom.example/", "正式地址"),


    BASE_URL_TEST(1, "https://itest.voiceroom.example/", "外网测试服");

    private int id;

    private String url;

    private String description;

    ServerEnv(int id, String url, String description) {
        this.id = id;
        this.url = url;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    /**
     * 通过Id获取服务器环境，未知Id返回正式地址
     */
    public static ServerEnv fromId(int id) {
        // default shares a branch with case 0, so any id other than 1, such as 7 or -1, resolves
        // to BASE_URL.
        switch (id) {
            default:
            case 0:
                return BASE_URL;
            case 1:
                return BASE_URL_TEST;
        }
    }
}
