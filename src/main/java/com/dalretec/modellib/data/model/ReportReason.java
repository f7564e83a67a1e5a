/*
 * Fixed list of report reasons, each pairing a ReportReasonType code with a label, built once when
 * the class loads. getReasons hands every caller the same list.
 */
package com.dalretec.modellib.data.model;

import java.util.ArrayList;
import java.util.List;

public class ReportReason {
	public int code;
	public String text;

	private ReportReason(int code, String text) {
		this.code = code;
		this.text = text;
	}

	public static List<ReportReason> getReasons() {
		return reasons;
	}

	/**
	 * Static initializers run in textual order, so this list must be created above the block that
	 * fills it.
	 */
	private static final List<ReportReason> reasons = new ArrayList<>();
	static {
		reasons.add(new ReportReason(ReportReasonType.TYPE_1, "骚扰信息"));
		reasons.add(new ReportReason(ReportReasonType.TYPE_2, "色情信息"));
		reasons.add(new ReportReason(ReportReasonType.TYPE_3, "性别不符"));
		reasons.add(new ReportReason(ReportReasonType.TYPE_4, "垃圾广告"));
		reasons.add(new ReportReason(ReportReasonType.TYPE_5, "盗用他人资料"));
		reasons.add(new ReportReason(ReportReasonType.TYPE_6, "诈骗"));
	}

	/**
	 * Returns the label, so the text is what shows wherever a reason is printed.
	 */
	@Override
	public String toString() {
		return text;
	}

	public interface ReportReasonType {
		int TYPE_0 = 0;
		int TYPE_1 = 1;
		int TYPE_2 = 2;
		int TYPE_3 = 3;
		int TYPE_4 = 4;
		int TYPE_5 = 5;
		int TYPE_6 = 6;
	}
}
