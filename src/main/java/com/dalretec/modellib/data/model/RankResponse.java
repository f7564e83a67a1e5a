package com.dalretec.modellib.data.model;

import java.util.List;

/**
 * The quick replies to choose from.
 */
public class RankResponse {
    public List<RankEntry> rankEntries;
}
