package io.realm;

import com.dalretec.modellib.data.model.msg.MsgWrapper;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;
import com.dalretec.modellib.data.model.*;

/** Realm's generated accessor interface of com.dalretec.modellib.data.model.ChatRequest, restored from the model's overrides. */
public interface dv {
    int bh_();
    void a(int value);
    ChatRequest_Chatcell f();
    void a(ChatRequest_Chatcell value);
    SendMsgInfo t_();
    void a(SendMsgInfo sendMsgInfo);
    ChatRequest_Guardian e();
    void a(ChatRequest_Guardian value);
    String g();
    void b(String value);
    String h();
    void c(String value);
    String i();
    void d(String value);
    String j();
    void e(String value);
    String k();
    void f(String value);
    String l();
    void g(String value);
    String m();
    void h(String value);
    String s_();
    void a(String value);
    MsgWrapper n();
    void a(MsgWrapper value);
    RealmList o();
    void a(RealmList value);
    RealmList p();
    void b(RealmList value);
    RealmList q();
    void c(RealmList value);
}
