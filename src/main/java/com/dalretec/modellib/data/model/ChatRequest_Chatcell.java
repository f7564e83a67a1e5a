package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.dw;

import com.dalretec.modellib.data.database.CacheableModel;

import java.io.Serializable;

/**
 * cascadeDelete calls deleteFromRealm() on cellFrom and cellTo before this object, and skips either end that is
 * null.
 */
public class ChatRequest_Chatcell extends RealmObject implements CacheableModel, dw, Serializable {

	@SerializedName("cell_from")
	public ChatRequest_Chatcell_CellFrom cellFrom;

	@SerializedName("cell_to")
	public ChatRequest_Chatcell_CellTo cellTo;

	@Override
	public ChatRequest_Chatcell_CellFrom u_() {
		return cellFrom;
	}

	@Override
	public void a(ChatRequest_Chatcell_CellFrom value) {
		this.cellFrom = value;
	}

	@Override
	public ChatRequest_Chatcell_CellTo v_() {
		return cellTo;
	}

	@Override
	public void a(ChatRequest_Chatcell_CellTo value) {
		this.cellTo = value;
	}

	@Override
	public void cascadeDelete() {
		if(u_() != null){
			// Neither end implements CacheableModel, so deleteFromRealm() is called on them directly.
			u_().deleteFromRealm();
		}
		if(v_() != null){
			v_().deleteFromRealm();
		}
		deleteFromRealm();
	}
}
