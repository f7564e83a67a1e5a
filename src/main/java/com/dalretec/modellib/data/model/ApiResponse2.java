package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * A list of texts under "data", such as the greetings to choose from.
 */
public class ApiResponse2 {
    public Data data;

    public static class Data {
        public List<String> list;
    }
}
