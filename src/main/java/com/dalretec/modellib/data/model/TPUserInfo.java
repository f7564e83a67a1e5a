package com.dalretec.modellib.data.model;

import java.io.Serializable;

/**
 * A third-party (WeChat or QQ) profile, handed between the login screens in an Intent.
 */
public interface TPUserInfo extends Serializable {
}
