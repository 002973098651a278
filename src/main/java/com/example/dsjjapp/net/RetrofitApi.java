/*
 * Declares each backend call as a Retrofit POST whose path comes from the Url constants. Retrofit
 * turns each method into a Call for the caller to run. Form-encoded methods send their @Field
 * arguments as the request body. All methods except login, sendCode, register, retrievePass and
 * userXieYi put the user's token in the Authorization header. Some paths serve several methods
 * that differ only in the fields they send: publish and updateFabu, the three modify variants, and
 * the two school lists.
 */
package com.example.dsjjapp.net;

import com.example.dsjjapp.entry.ArealBean;
import com.example.dsjjapp.entry.BannerBean;
import com.example.dsjjapp.entry.GradeBean;
import com.example.dsjjapp.entry.HomeListBean;
import com.example.dsjjapp.entry.HotCityBean;
import com.example.dsjjapp.entry.LoginBean;
import com.example.dsjjapp.entry.MarkListBean;
import com.example.dsjjapp.entry.MyInfoBean;
import com.example.dsjjapp.entry.PingjiaBean;
import com.example.dsjjapp.entry.PubListBean;
import com.example.dsjjapp.entry.PublishDetialBean;
import com.example.dsjjapp.entry.QrCodeBean;
import com.example.dsjjapp.entry.SchoolBean;
import com.example.dsjjapp.entry.ServiceList;
import com.example.dsjjapp.entry.StatusBean;
import com.example.dsjjapp.entry.SubProjectBean;
import com.example.dsjjapp.entry.UserXieYiBean;
import com.example.dsjjapp.entry.VipListBean;
import com.example.dsjjapp.entry.imgBean;
import com.example.dsjjapp.entry.shareBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

public interface RetrofitApi {

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(Url.login)
    Call<LoginBean> login(@Field("mobile") String mobile,
                          @Field("password") String passward,
                          @Field("type") String type);
    /*
     * 发送验证码
     */
    @FormUrlEncoded
    @POST(Url.sendCode)
    Call<BaseData> sendCode(@Field("mobile") String mobile, @Field("scene") String scene);

    /**
     * 注册
     *
     * @param mobile
     * @param passward
     * @param type
     * @param code
     * @return
     */
    @FormUrlEncoded
    @POST(Url.register)
    Call<BaseData> register(@Field("mobile") String mobile,
                            @Field("password") String passward,
                            @Field("type") String type,
                            @Field("verify_code") String code);

    /*
     * 忘记密码
     * @param mobile
     * @param password
     * @param password_confirm
     * @param verify_code
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Url.retrievePass)
    Call<BaseData> retrievePass(@Field("mobile") String mobile,
                                @Field("password") String password,
                                @Field("password_confirm") String password_confirm,
                                @Field("verify_code") String verify_code);

    /*
     * 年级列表
     */
    @POST(Url.classlist)
    Call<GradeBean> classlist(@Header("Authorization") String authorization);

    /**
     * 幻灯片
     */
    @POST(Url.slide)
    Call<BannerBean> slide(@Header("Authorization") String ticket);

    /**
     * 服务项目
     * @param ticket
     * @return
     */
    @POST(Url.listData)
    Call<ServiceList> listData(@Header("Authorization") String ticket);
    /*
     * 城市
     */
    @FormUrlEncoded
    @POST(Url.arealist)
    Call<ArealBean> arealist(@Header("Authorization") String ticket, @Field("search") String search);

    /**
     * 获得项目
     * @param ticket
     * @param search
     * @return
     */
    @FormUrlEncoded
    @POST(Url.subjectlist)
    Call<SubProjectBean> subjectlist(@Header("Authorization") String ticket, @Field("search") String search);

    /**
     * 学校
     * @param ticket
     * @param area_id
     * @return
     */
    @FormUrlEncoded
    @POST(Url.schoollist)
    Call<SchoolBean> schoollist(@Header("Authorization") String ticket, @Field("area_id") String area_id);

    /**
     * 所有学校
     * @param ticket
     * @return
     */
    @POST(Url.schoollist)
    Call<SchoolBean> schoollistNoArea(@Header("Authorization") String ticket);

    /**
     * 信息列表
     *
     * @return
     */
    @FormUrlEncoded
    @POST(Url.homes)
    Call<HomeListBean> homes(@Header("Authorization") String ticket,
                             @Field("near") String near,
                             @Field("is_new") String isnew,
                             @Field("visit") String visit,
                             @Field("score") String score,
                             @Field("is_name") String is_name,
                             @Field("vip") String vip,
                             @Field("search") String search,
                             @Field("page") int page,
                             @Field("limit") int limit,
                             @Field("area_name") String area_name,
                             @Field("school_id") String school_id,
                             @Field("price") String price,
                             @Field("cate_id") String cate_id,
                             @Field("service") String service,
                             @Field("class_id") String class_id,
                             @Field("week") String week,
                             @Field("time") String time,
                             @Field("sex") String sex);

    /**
     * 发布信息
     * @return
     */
    @FormUrlEncoded
    @POST(Url.publish)
    Call<BaseData> publish(@Header("Authorization") String ticket,
                           @Field("school_id") int school_id,
                           @Field("area_id") String area_id,
                           @Field("cate_id") int cate_id,
                           @Field("highschool") String highschool,
                           @Field("service") String service,
                           @Field("price") String price,
                           @Field("week") String week,
                           @Field("time") String time,
                           @Field("sex") String sex,
                           @Field("age") String age,
                           @Field("name") String name,
                           @Field("mobile") String mobile,
                           @Field("score") String score,
                           @Field("info") String info,
                           @Field("class_id") String class_id);

    /*
     * 修改发布信息
     */
    @FormUrlEncoded
    @POST(Url.publish)
    Call<BaseData> updateFabu(@Header("Authorization") String ticket,
                              @Field("id") int id,
                              @Field("school_id") int school_id,
                              @Field("area_id") String area_id,
                              @Field("cate_id") int cate_id,
                              @Field("highschool") String highschool,
                              @Field("service") String service,
                              @Field("price") String price,
                              @Field("week") String week,
                              @Field("time") String time,
                              @Field("sex") String sex,
                              @Field("age") String age,
                              @Field("name") String name,
                              @Field("mobile") String mobile,
                              @Field("score") String score,
                              @Field("info") String info,
                              @Field("class_id") String class_id);

    /**
     * Multipart upload to the avatar path: each map entry becomes one part named by its key, and
     * its RequestBody supplies both the content and the media type. The reply is parsed as
     * MyInfoBean rather than a bare envelope.
     */
    @Multipart
    @POST(Url.updateavatar)
    Call<MyInfoBean> uploadFile(@Header("Authorization") String ticket,
                                @PartMap Map<String, RequestBody> params);

    /**
     * Same multipart form as uploadFile, but posted to the image path, with the reply parsed as
     * imgBean.
     */
    @Multipart
    @POST(Url.updateimage)
    Call<imgBean> updateimage(@Header("Authorization") String ticket,
                              @PartMap Map<String, RequestBody> params);

    /*
     * 二维码
     */
    @POST(Url.qrcode)
    Call<QrCodeBean> qrcode(@Header("Authorization") String ticket);


    /*
     * 发布列表
     */
    @POST(Url.publishList)
    Call<PubListBean> publishList(@Header("Authorization") String ticket);


    /*
     * 个人信息
     */
    @POST(Url.myinfo)
    Call<MyInfoBean> myinfo(@Header("Authorization") String ticket);

    /*
     * 上下架
     */
    @FormUrlEncoded
    @POST(Url.upDown)
    Call<BaseData> upDown(@Header("Authorization") String ticket, @Field("status") String status, @Field("id") int id);


    /*
     * 修改昵称
     */
    @FormUrlEncoded
    @POST(Url.modify)
    Call<BaseData> modify(@Header("Authorization") String ticket, @Field("nickname") String user_name);

    /*
     * 修改学校
     */
    @FormUrlEncoded
    @POST(Url.modify)
    Call<BaseData> modifySchool(@Header("Authorization") String ticket, @Field("school") String school);
    /*
     * 修改地址
     */
    @FormUrlEncoded
    @POST(Url.modify)
    Call<BaseData> modifyAddresss(@Header("Authorization") String ticket, @Field("address") String address);

    /*
     * 删除发布的信息
     */
    @FormUrlEncoded
    @POST(Url.publish_delete)
    Call<BaseData> publish_delete(@Header("Authorization") String ticket, @Field("id") int id);

    /*
     * 客户接单
     */
    @FormUrlEncoded
    @POST(Url.accept)
    Call<BaseData> accept(@Header("Authorization") String ticket, @Field("id") String id, @Field("type") int type);

    /*
     * 获取发布详情
     */
    @FormUrlEncoded
    @POST(Url.publish_detail)
    Call<PublishDetialBean> publish_detail(@Header("Authorization") String ticket, @Field("id") int id);
    /*
     * 学生身份认证
     */
    @FormUrlEncoded
    @POST(Url.updateidcard)
    Call<BaseData> updateidcard(@Header("Authorization") String ticket,
                                @Field("carda") String carda,
                                @Field("cardb") String cardb);

    /*
     * 审核状态
     */
    @POST(Url.is_checked)
    Call<StatusBean> is_checked(@Header("Authorization") String ticket);

    /*
     * 充值会员
     */
    @POST(Url.charge_vip)
    Call<shareBean> charge_vip(@Header("Authorization") String ticket);
    /*
     * 评价列表
     */
    @FormUrlEncoded
    @POST(Url.comment_list)
    Call<PingjiaBean> comment_list(@Header("Authorization") String ticket, @Field("page") int page, @Field("limit") int limit, @Field("search") String search);


    /*
     * 用户协议
     */
    @POST(Url.userXieYi)
    Call<UserXieYiBean> userXieYi();


    /*
     * 会员列表
     */
    @POST(Url.vip_list)
    @FormUrlEncoded
    Call<VipListBean> vip_list(@Header("Authorization") String ticket,
                               @Field("page") int page,
                               @Field("limit") int limit);

    /*
     * 评分列表
     */
    @POST(Url.mark_list)
    Call<MarkListBean> mark_list(@Header("Authorization") String ticket);

    /*
     * 评分
     */
    @FormUrlEncoded
    @POST(Url.mark)
    Call<BaseData> mark(@Header("Authorization") String ticket, @Field("user_id") int id, @Field("score") float score);

    /*
     * 举报原因列表
     */
    @POST(Url.jubao)
    Call<HotCityBean> jubao(@Header("Authorization") String ticket);

    /*
     * 提交举报
     */
    @FormUrlEncoded
    @POST(Url.jubaoSubimt)
    Call<BaseData> jubaoSubimt(@Header("Authorization") String ticket,
                               @Field("content") String content,
                               @Field("good_id") int id);

    /*
     * 热门城市
     */
    @POST(Url.hotCtiy)
    Call<HotCityBean> hotCtiy(@Header("Authorization") String ticket);
}
