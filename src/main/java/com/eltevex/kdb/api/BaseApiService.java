/*
 * Declares the HTTP client surface of the merchant back end as a Retrofit interface. Each abstract
 * method pairs an HTTP verb and a relative path with parameter annotations that say how each value
 * travels: form field, field map, query parameter, multipart part, header or raw JSON body.
 * Retrofit builds the working client at runtime from these annotations, so the interface holds no
 * logic and no shared state besides its three base-address constants. Every method returns an
 * RxJava Observable of HttpResponse, typed either by a bean or by a Gson tree type, and the
 * request goes out only when that Observable is subscribed. Many form calls repeat a token, a_id
 * and x_id trio, while the .html paths identify the shop by token and bus_id.
 */
package com.eltevex.kdb.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.eltevex.kdb.bean.AccountFlowBean;
import com.eltevex.kdb.bean.ActivityBean;
import com.eltevex.kdb.bean.ActivityClassBean;
import com.eltevex.kdb.bean.ActivityDetailBean;
import com.eltevex.kdb.bean.ActivityGoodsBean;
import com.eltevex.kdb.bean.ActivityListBean;
import com.eltevex.kdb.bean.ActivityOrderListBean;
import com.eltevex.kdb.bean.AddClassifyBean;
import com.eltevex.kdb.bean.AptitudeDetailsBean;
import com.eltevex.kdb.bean.BankAddressBean;
import com.eltevex.kdb.bean.BankTypeBean;
import com.eltevex.kdb.bean.BrandStarBean;
import com.eltevex.kdb.bean.BusinessHistoryTotalBean;
import com.eltevex.kdb.bean.CenterlHomeDetailBean;
import com.eltevex.kdb.bean.ChoosePhotoBean;
import com.eltevex.kdb.bean.ClassifyManageBean;
import com.eltevex.kdb.bean.CodeAndRuleBean;
import com.eltevex.kdb.bean.CodeBean;
import com.eltevex.kdb.bean.DiscountBean;
import com.eltevex.kdb.bean.DishesBean;
import com.eltevex.kdb.bean.DishesDetailBean;
import com.eltevex.kdb.bean.DrawingBean;
import com.eltevex.kdb.bean.EnterStatusBean;
import com.eltevex.kdb.bean.FeedbackImgBean;
import com.eltevex.kdb.bean.FinanceDetailBean;
import com.eltevex.kdb.bean.FinanceMoney;
import com.eltevex.kdb.bean.FlowingBean;
import com.eltevex.kdb.bean.GatheringBean;
import com.eltevex.kdb.bean.GroupDetailBean;
import com.eltevex.kdb.bean.GroupListBean;
import com.eltevex.kdb.bean.GroupManageBean;
import com.eltevex.kdb.bean.HomeCenterBean;
import com.eltevex.kdb.bean.HomeDetailBean;
import com.eltevex.kdb.bean.HotelGetOrderBean;
import com.eltevex.kdb.bean.HotelOrderBean;
import com.eltevex.kdb.bean.HotelRoomBean;
import com.eltevex.kdb.bean.HotelStateDetail;
import com.eltevex.kdb.bean.HotelStateLeftBean;
import com.eltevex.kdb.bean.HotelStateRightBean;
import com.eltevex.kdb.bean.HotelVerifyCodeBean;
import com.eltevex.kdb.bean.HotelVerifyData;
import com.eltevex.kdb.bean.HouseTypeBean;
import com.eltevex.kdb.bean.IncomeBean;
import com.eltevex.kdb.bean.IncomeDetailBean;
import com.eltevex.kdb.bean.IncomeHistoryBean;
import com.eltevex.kdb.bean.IncomeReturnBean;
import com.eltevex.kdb.bean.IncomeTypeBean;
import com.eltevex.kdb.bean.Increment;
import com.eltevex.kdb.bean.LoginBean;
import com.eltevex.kdb.bean.ManagerDataBean;
import com.eltevex.kdb.bean.MeContractBean;
import com.eltevex.kdb.bean.MeSalesmanBean;
import com.eltevex.kdb.bean.OrderDetailsBean;
import com.eltevex.kdb.bean.OrderHistoryBean;
import com.eltevex.kdb.bean.OrderListBusinessBean;
import com.eltevex.kdb.bean.OrderListDetailBean;
import com.eltevex.kdb.bean.PayBillHistoryBean;
import com.eltevex.kdb.bean.PayResultBean;
import com.eltevex.kdb.bean.PolicyDataBean;
import com.eltevex.kdb.bean.PraiseBean;
import com.eltevex.kdb.bean.PraiseDetailBean;
import com.eltevex.kdb.bean.QuickData;
import com.eltevex.kdb.bean.RoomDetailBean;
import com.eltevex.kdb.bean.RoomLibraryBean;
import com.eltevex.kdb.bean.ServiceLabel;
import com.eltevex.kdb.bean.SettlementDetailBean;
import com.eltevex.kdb.bean.ShareBean;
import com.eltevex.kdb.bean.ShareRatioBean;
import com.eltevex.kdb.bean.ShopActivityGoodsBean;
import com.eltevex.kdb.bean.ShopAddressBean;
import com.eltevex.kdb.bean.ShopFirstBean;
import com.eltevex.kdb.bean.ShopLicenseBean;
import com.eltevex.kdb.bean.ShopStepBean;
import com.eltevex.kdb.bean.SpecNameBean;
import com.eltevex.kdb.bean.SpecificationSectionBean;
import com.eltevex.kdb.bean.StaffDetailsBean;
import com.eltevex.kdb.bean.StoreAccountBean;
import com.eltevex.kdb.bean.StoreAptitudeBean;
import com.eltevex.kdb.bean.StoreClassBean;
import com.eltevex.kdb.bean.StoreManageBean;
import com.eltevex.kdb.bean.StorePhotoManageBean;
import com.eltevex.kdb.bean.SysDataBean;
import com.eltevex.kdb.bean.TodayEarningBean;
import com.eltevex.kdb.bean.TopData;
import com.eltevex.kdb.bean.TwoProBean;
import com.eltevex.kdb.bean.UnitBean;
import com.eltevex.kdb.bean.VerificationResultBean;
import com.eltevex.kdb.bean.VerifyCarBean;
import com.eltevex.kdb.bean.VersionBean;
import com.eltevex.kdb.bean.VoucherDetailsBean;
import com.eltevex.kdb.bean.VoucherManageBean;
import com.eltevex.kdb.bean.WithdrawHistoryBean;
import com.eltevex.kdb.bean.params.IndustryTypeBean;
import com.eltevex.kdb.bean.params.PayBillDetailsBean;
import com.eltevex.kdb.bean.params.StaffBean;
import com.eltevex.kdb.net.response.HttpResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

public interface BaseApiService {
    /**
     * Fields of an interface are implicitly public, static and final, so this address is a
     * compile-time constant that needs no instance. It ends in a slash, which Retrofit requires of
     * a base URL. A relative path such as store/user-login.api is therefore appended after the
     * host root and does not replace a path segment.
     */
    String BASE_IDCARD = "http://base.shop-service.example/";
    /**
     * Only the host differs among the three constants. None of the annotated paths carries a host
     * of its own, so the same endpoint method reaches a different server depending on which
     * constant the Retrofit instance was built with.
     */
    String BASE_URL = "https://store.shop-service.example/";
    /**
     * Last of the three base addresses. Every path in this interface is relative, so changing one
     * of these strings redirects every request made through a Retrofit instance built on it, with
     * no change needed to the method declarations.
     */
    String BASE_WAP = "http://wappd.shop-service.example/";


    /**
     * 登录
     */
    @POST("store/user-login.api")
    @FormUrlEncoded
    Observable<HttpResponse<LoginBean>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * 验证码登录
     */
    @POST("store/login.api")
    @FormUrlEncoded
    Observable<HttpResponse<LoginBean>> mobile_login(@Field("mobile") String mobile, @Field("mobileCode") String mobileCode);

    /**
     * 手机号注册
     */
    @POST("store/register.api")
    @FormUrlEncoded
    Observable<HttpResponse<LoginBean>> register(@FieldMap Map<String, String> map);

    /**
     * 身份证识别
     */
    @POST("store/id-verify?type=1")
    @Multipart
    Observable<HttpResponse<VerifyCarBean>> submitF(@Part MultipartBody.Part file);

    /**
     * 身份证识别
     */
    @POST("store/id-verify?type=2")
    @Multipart
    Observable<HttpResponse<VerifyCarBean>> submitV(@Part MultipartBody.Part file);

    /**
     * 营业执照获取
     */
    @POST("store/license-verify")
    @Multipart
    Observable<HttpResponse<ShopLicenseBean>> submitLicense(@Part MultipartBody.Part file);

    /**
     * 银行名称获取
     */
    @POST("store/bank-verify")
    @FormUrlEncoded
    Observable<HttpResponse<BankAddressBean>> getBankStatus(@Field("phone_num") String phone_num, @Field("acct_name") String acct_name,
                                                            @Field("acct_pan") String acct_pan, @Field("cert_id") String cert_id);

    /**
     * 发送验证码
     */
    @POST("common/send-code.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> sendsms(@Field("mobile") String mobile);

    /**
     * 入驻信息
     */
    @POST("store/enter-info.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> createStore(@FieldMap Map<String, String> map);

    /**
     * 入驻资质提交
     */
    @POST("store/enter-license.api")
    @FormUrlEncoded
    Observable<HttpResponse<IndustryTypeBean>> aptitusdeSubmit(@FieldMap Map<String, String> map);

    /**
     * 图册上传
     */
    @POST("upload/store?sign=album")
    @Multipart
    Observable<HttpResponse<FeedbackImgBean>> add_img(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part[] file);

    /**
     * 商户进度查看
     */
    @GET("store/progress.api")
    Observable<HttpResponse<EnterStatusBean>> getStep(@Query("a_id") String a_id);

    /**
     * 弹窗状态查看
     */
    @POST("store/is-alert.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> mainDialog(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 弹窗状态修改
     */
    @POST("store/edit-alert.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> mainEditDialog(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("is_alert") String is_alert);

    /**
     * 营业执照信息
     */
    @POST("personal/store-license.api")
    @FormUrlEncoded
    Observable<HttpResponse<StoreAptitudeBean>> license(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 营业执照详情
     */
    @POST("bus/license_details.html")
    @FormUrlEncoded
    Observable<HttpResponse<List<AptitudeDetailsBean>>> license_details(@Field("token") String token, @Field("a_id") String a_id);

    /**
     * 设置密码
     */
    @POST("store/setting-password.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> set_passwoed(@Field("token") String token, @Field("a_id") String a_id, @Field("password") String password);

    /**
     * 开启结束
     */
    @POST("store/open-operation.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> Open(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("business_id") String business_id);

    /**
     * 类型选择
     */
    @POST("store/select_industry.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getIndustry(@Field("token") String token, @Field("a_id") String a_id, @Field("i_id") String i_id);

    /**
     * 商铺分类
     */
    @POST("store/category.api")
    @FormUrlEncoded
    Observable<HttpResponse<StoreClassBean>> storeClass(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 签约信息
     */
    @POST("personal/my-contract.api")
    @FormUrlEncoded
    Observable<HttpResponse<MeContractBean>> contract(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("select_type") String select_type);

    /**
     * 经理信息
     */
    @POST("personal/my-manager.api")
    @FormUrlEncoded
    Observable<HttpResponse<MeSalesmanBean>> salesman(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 经理反馈
     */
    @POST("personal/report-manager-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> report_manager(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                        @Field("m_id") String m_id, @Field("report_id") String report_id,
                                                        @Field("report_text") String report_text, @Field("phone") String phone,
                                                        @Field("imgData[]") List<String> file);

    /**
     * 反馈类型反馈
     */
    @POST("personal/report-manager.api")
    @FormUrlEncoded
    Observable<HttpResponse<MeSalesmanBean>> report_manager_type(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("m_id") String m_id);

    /**
     * 店铺详情
     */
    @POST("personal/store-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<StoreManageBean>> store_info(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 提现确认
     */
    @POST("store-money")
    @FormUrlEncoded
    Observable<HttpResponse<DrawingBean>> confirm_drawing_card(@Field("x_id") String x_id, @Field("account") String account, @Field("type") String type,
                                                               @Field("amount") String amount, @Field("name") String name);

    /**
     * 菜品库存仓
     */
    @POST("dishes/dishes-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<DishesBean>> dishesStoreHouse(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("select_type") String select_type, @Field("x_id") String x_id);

    @POST("dishes/del-dishes.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> delDishesStoreHouse(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("d_id") String d_id);

    /**
     * 新商品规格
     */
    @POST("operation/dishes_spec.html")
    @FormUrlEncoded
    Observable<HttpResponse<List<SpecificationSectionBean>>> dishes_spec(@Field("token") String token, @Field("bus_id") String bus_id);

    /**
     * 分类排序
     */
    @POST("dishes/sort-level.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> drag_sort(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("sortLevel[]") String sortLevel);

    /**
     * 分选新的商品和售空的
     */
    @POST("shopping/setting-new.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> del_new(@Field("token") String token, @Field("a_id") String a_id,
                                                    @Field("x_id") String x_id, @Field("is_new") String is_new, @Field("price") String price);


    /**
     * 数据分析首页
     */
    @POST("analysis/index-info.api")
    @FormUrlEncoded
    Observable<HttpResponse<HomeDetailBean>> getMainData(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 酒店数据分析首页
     */
    @POST("hotel/analysis/index.api")
    @FormUrlEncoded
    Observable<HttpResponse<HomeDetailBean>> getMainHotelData(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 店铺商品回显
     */
    @POST("shopping/dishes-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<DishesDetailBean>> getShopGoods(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("d_id") String d_id);

    /**
     * 店铺商品修改
     */
    @POST("shopping/update-dishes.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateShopGoods(@FieldMap Map<String, String> map);

    /**
     * 图册展示
     */
    @POST("personal/store-album.api")
    @FormUrlEncoded
    Observable<HttpResponse<StorePhotoManageBean>> atlas(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 员工展示
     */
    @POST("bus/staff.html")
    @FormUrlEncoded
    Observable<HttpResponse<List<StaffBean>>> staff(@Field("token") String token, @Field("bus_id") String bus_id);

    /**
     * 员工详情
     */
    @POST("bus/staff_info.html")
    @FormUrlEncoded
    Observable<HttpResponse<StaffDetailsBean>> staff_info(@Field("token") String token, @Field("bus_id") String bus_id, @Field("staff_id") String staff_id);

    /**
     * 图册修改
     */
    @POST("personal/add-img.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> update_photo(@Field("x_id") String x_id, @Field("type") String type, @Field("img_url[]") List<String> img_url);

    /**
     * 修改密码
     */
    @POST("personal/update-password.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> update_pwd(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                       @Field("new_pass_word") String new_pass_word, @Field("re_pass_word") String re_pass_word);

    /**
     * 修改电话手机号
     */
    @POST("personal/update-mobile.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> addMobile(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("mobileData[]") List<String> mobileData);

    /**
     * 快捷回复类别展示
     */
    @POST("comment/store-quick.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<QuickData>>> quickReply(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 修改快捷类型
     */
    @POST("comment/edit-quick.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> changeQuick(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                        @Field("q_id") String q_id, @Field("replay_text") String replay_text);

    /**
     * 添加快捷回复
     */
    @POST("comment/add-quick.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> addQuick(@Field("token") String token, @Field("a_id") String a_id,
                                                     @Field("x_id") String x_id, @Field("replay_text") String replay_text);

    /**
     * 删除快捷回复
     */
    @POST("comment/del-quick.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> delQuick(@Field("token") String token, @Field("a_id") String a_id,
                                                     @Field("x_id") String x_id, @Field("q_id") String q_id);

    /**
     * 周报日
     */
    @POST("hotel/hotel/store-week.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getShopWeek(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 投诉建议类型小店
     */
    @GET("personal/feed-back-type.api")
    Observable<HttpResponse<BankTypeBean>> back_type();

    /**
     * 投诉建议反馈
     */
    @POST("personal/enter-feed-back.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> feedback(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                     @Field("report_id") String report_id, @Field("feedback_text") String feedback_text,
                                                     @Field("imgData[]") List<String> img_url);

    /**
     * 上传图片
     */
    @POST("upload/store?sign=dishes")
    @Multipart
    Observable<HttpResponse<JsonObject>> add_goods_img(@Part MultipartBody.Part file);

    //上传图片
    @POST("upload/store")
    @Multipart
    Observable<HttpResponse<FeedbackImgBean>> upLoad_shop_img(@Query("sign") String sign, @Part MultipartBody.Part[] file);


    /**
     * 添加组合图
     */
    @POST("upload/store?sign=group")
    @Multipart
    Observable<HttpResponse<JsonObject>> add_group_img(@Part MultipartBody.Part file);

    /**
     * 添加图片
     */
    @POST("upload/pc-store?sign=activity")
    @Multipart
    Observable<HttpResponse<JsonObject>> postPic(@Part MultipartBody.Part file);

    /**
     * 商品规格
     */
    @POST("dishes/norms.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<SpecNameBean>>> spec_list(@Field("time") String time);

    /**
     * 商品单位
     */
    @POST("dishes/unit.api")
    @FormUrlEncoded
    Observable<HttpResponse<DiscountBean>> get_discount(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 分类列表
     */
    @POST("dishes/sort-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<ClassifyManageBean>>> sort_list(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("time") String time);

    /**
     * 添加分类
     */
    @POST("dishes/create-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<AddClassifyBean>> add_list(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("sort_name") String sort_name);

    /**
     * 修改分类
     */
    @POST("dishes/update-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> update_sort(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("sort_name") String sort_name, @Field("sort_id") String sort_id);

    /**
     * 删除分类
     */
    @POST("dishes/del-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> del_sort(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id, @Field("sort_id") String sort_id);

    /**
     * 修改菜品
     */
    @POST("dishes/update-dishes.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> update_goods(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                      @Field("d_id") String d_id, @Field("dis_price") String dis_price,
                                                      @Field("dishes_name") String dishes_name, @Field("lib_id") String lib_id,
                                                      @Field("price") String price, @Field("dis_id") String dis_id,
                                                      @Field("is_activity") String is_activity, @Field("description") String description,
                                                      @Field("img_url") String img_url, @Field("is_spec") String is_spec,
                                                      @Field("specData") String specData, @Field("specNexusData") String specNexusData);

    /**
     * 添加菜品
     */
    @POST("dishes/create-dishes.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> add_goods(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                   @Field("dis_price") String dis_price,
                                                   @Field("dishes_name") String dishes_name, @Field("lib_id") String lib_id,
                                                   @Field("price") String price, @Field("dis_id") String dis_id,
                                                   @Field("is_activity") String is_activity, @Field("description") String description,
                                                   @Field("img_url") String img_url, @Field("is_spec") String is_spec,
                                                   @Field("specData") String specData, @Field("specNexusData") String specNexusData);

    /**
     * 店铺商品列表
     */
    @POST("shopping/shopping-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<DishesBean>> dishesShopping(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 组合列表
     */
    @POST("group/group-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<GroupManageBean>> groupData(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                        @Field("page") int page,
                                                        @Field("select_type") int select_type);

    /**
     * Posts token, a_id, x_id and g_id to group/del-group.api and reads the payload as a Gson
     * JsonPrimitive. group_offline and group_online just below use the same payload type and take
     * the identical four fields in the same order, so only the method chosen decides whether the
     * down-group or up-group path is hit.
     */
    @POST("group/del-group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> del_pack(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                     @Field("g_id") String g_id);

    /**
     * 下架组合
     */
    @POST("group/down-group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> group_offline(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id, @Field("g_id") String g_id);

    /**
     * 上架组合
     */
    @POST("group/up-group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> group_online(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("g_id") String g_id);

    /**
     * 添加组合
     */
    @POST("group/create-group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> create_group(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                      @Field("group_name") String group_name, @Field("img_url") String img_url,
                                                      @Field("one_sort") String one_sort, @Field("two_sort") String two_sort,
                                                      @Field("price") String price, @Field("group_price") String group_price,
                                                      @Field("use_min") String use_min, @Field("use_max") String use_max,
                                                      @Field("proData") String proData, @Field("is_bespeak") String is_bespeak,
                                                      @Field("bespeak_other") String bespeak_other,
                                                      @Field("is_effective") String is_effective,
                                                      @Field("effective_time") String effective_time, @Field("is_available") String is_available,
                                                      @Field("available_time") String available_time,
                                                      @Field("is_consume") String is_consume,
                                                      @Field("consumeTime") String consumeTime,
                                                      @Field("is_holiday") String is_holiday,
                                                      @Field("is_overlying") String is_overlying,
                                                      @Field("overlying_other") String overlying_other,
                                                      @Field("is_invoice") String is_invoice,
                                                      @Field("description") String description);

    /**
     * 编辑组合
     */
    @POST("group/update-group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> update_group(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                         @Field("g_id") String g_id, @Field("group_name") String group_name,
                                                         @Field("img_url") String img_url, @Field("one_sort") String one_sort,
                                                         @Field("two_sort") String two_sort, @Field("price") String price,
                                                         @Field("group_price") String group_price, @Field("use_min") String use_min,
                                                         @Field("use_max") String use_max, @Field("proData") String proData,
                                                         @Field("is_bespeak") String is_bespeak, @Field("bespeak_other") String bespeak_other,
                                                         @Field("is_effective") String is_effective, @Field("effective_time") String effective_time,
                                                         @Field("is_available") String is_available,
                                                         @Field("available_time") String available_time,
                                                         @Field("is_consume") String is_consume,
                                                         @Field("consumeTime") String consumeTime,
                                                         @Field("is_holiday") String is_holiday,
                                                         @Field("is_delay") String is_delay,
                                                         @Field("description") String description,
                                                         @Field("group_description") String group_description,
                                                         @Field("is_overlying") String is_overlying,
                                                         @Field("overlying_other") String overlying_other,
                                                         @Field("is_invoice") String is_invoice);

    /**
     * 门店评论
     */
    @POST("comment/comment-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> get_comment(@Field("token") String token, @Field("a_id") String a_id,
                                                     @Field("x_id") String x_id, @Field("page") String page, @Field("type") String type,
                                                     @Field("select_type") String select_type);

    /**
     * 评论回复
     */
    @POST("comment/comment-replay.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> replay(@Field("token") String token, @Field("a_id") String a_id,
                                                   @Field("x_id") String x_id, @Field("comment_text") String comment_text, @Field("c_id") String c_id);

    /**
     * 举报评论
     */
    @POST("comment/report-comment.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> postReport(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id, @Field("c_id") String c_id, @Field("report_text") String report_text,
                                                       @Field("report_id") String report_id, @Field("img[]") List<String> file);

    /**
     * 上传举报图片
     */
    @POST("comment/upload-img.api")
    @Multipart
    Observable<HttpResponse<FeedbackImgBean>> update_Report_img(@Part MultipartBody.Part[] file);

    /**
     * 举报历史
     */
    @POST("comment/report-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> reportHistory(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id, @Field("select_type") String select_type, @Field("page") String page);

    /**
     * 评星星
     */
    @GET("hotel/common/brand-star.api")
    Observable<HttpResponse<BrandStarBean>> brant_star();

    /**
     * 刷卡获取验证码
     */
    @POST("payment/we-chat-swing-card-pay.api")
    @FormUrlEncoded
    Observable<HttpResponse<AccountFlowBean>> getCodeResult(@Field("auth_code") String auth_code, @Field("price") String price, @Field("order_id") String order_id, @Field("type") String type);

    /**
     * 在线获取验证码
     */
    @POST("payment/check-online.api")
    @FormUrlEncoded
    Observable<HttpResponse<CodeBean>> pay_code(@Field("token") String token, @Field("a_id") String a_id,
                                                @Field("x_id") String x_id);

    /**
     * 上传推送token
     */
    @POST("payment/enter-push-token.api")
    @FormUrlEncoded
    Observable<HttpResponse<CodeBean>> postToken(@Field("token") String token);

    /**
     * 产生二维码
     */
    @POST("payment/check-qr-code.api")
    @FormUrlEncoded
    Observable<HttpResponse<CodeBean>> pay_er(@Field("token") String token, @Field("a_id") String a_id,
                                              @Field("x_id") String x_id, @Field("total") String total, @Field("other_price") String other_price,
                                              @Field("id") String id);

    /**
     * 验证结果
     */
    @POST("payment/gathering.api")
    @FormUrlEncoded
    Observable<HttpResponse<VerificationResultBean>> getCodeResult(@Field("token") String token, @Field("a_id") String a_id,
                                                                   @Field("x_id") String x_id, @Field("price") String price, @Field("order_id") String order_id);

    /**
     * 检查版本
     */
    @GET("upload/get-version.api")
    Observable<HttpResponse<VersionBean>> checkVersion(@Query("app_type") String app_type);

    /**
     * 数据中心
     */
    @POST("finance/income-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeBean>> payments(@Field("token") String token, @Field("a_id") String a_id,
                                                  @Field("x_id") String x_id, @Field("page") int page, @Field("type_name") String type_name);

    /**
     * 数据中心筛选
     */
    @POST("finance/income-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeBean>> payments(@Field("token") String token, @Field("a_id") String a_id,
                                                  @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                  @Field("page") int page, @Field("type_name") String type_name);

    /**
     * 提现信息
     */
    @POST("finance/cash-amount-account.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> getShopBank(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 提现信息
     */
    @POST("finance/rec-with.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> getShopBankWith(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id);

    /**
     * 立即提现
     */
    @POST("store-with")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> goWithdraw(@Header("accessToken") String accessToken, @Field("x_id") String x_id, @Field("account") String account, @Field("amount") String amount);

    /**
     * 提现记录
     */
    @POST("fin/cash-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<WithdrawHistoryBean>> getWithdrawHistory(@Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                                     @Field("page") int page, @Field("limit") int limit);

    /**
     * 提现详情
     */
    @POST("finance/cash-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> getWithdrawDetail(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                              @Field("acc_id") String acc_id, @Field("type_name") String type_name);

    /**
     * 获取银行
     */
    @POST("common/bank-open-type.api")
    @FormUrlEncoded
    Observable<HttpResponse<BankAddressBean>> getBank(@Field("bank_number") String bank_number);

    /**
     * 提现验证码
     */
    @POST("common/send-bank-code.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getBankCode(@Field("mobile") String mobile);

    /**
     * Sends only area_id, without the token, a_id or x_id trio, to store/manager.api and maps the
     * reply into ManagerDataBean. If area_id is null, Retrofit drops it and the form body goes out
     * with no fields.
     */
    @POST("store/manager.api")
    @FormUrlEncoded
    Observable<HttpResponse<ManagerDataBean>> getManger(@Field("area_id") String area_id);

    /**
     * Posts five form fields in parameter order: token, a_id, x_id, id and is_order. The reply is
     * decoded into CodeAndRuleBean. Every value is a String, so a flag travels as whatever text
     * the caller supplies; for example "1" becomes is_order=1 in the body.
     */
    @POST("index/verify-code.api")
    @FormUrlEncoded
    Observable<HttpResponse<CodeAndRuleBean>> getCodeAndRule(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("id") String id, @Field("is_order") String is_order);

    /**
     * code_list is a single String field, not a List, so Retrofit emits exactly one code_list
     * pair. Any joining of several codes into that one value has to happen before this call. The
     * payload is kept as an untyped JsonObject.
     */
    @POST("index/write-off-code.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> importCode(@Field("token") String token, @Field("a_id") String a_id,
                                                    @Field("x_id") String x_id, @Field("code_list") String code_list);

    //团购验证
    @POST("payment/group-verify.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> importVerify(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("code") String code);

    /**
     * 验证记录
     */
    @POST("check/check-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<PayBillHistoryBean>>> checkData(@Field("token") String token, @Field("a_id") String a_id,
                                                                 @Field("x_id") String x_id, @Field("select_type") String select_type, @Field("page") int page);

    /**
     * Parameters run token, x_id, a_id, whereas most methods here put a_id before x_id. Both are
     * Strings, so a caller that passes them positionally in the usual order still compiles but
     * sends each value under the other key. The reply decodes into a list of Increment beans.
     */
    @POST("recharge/recharge-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<Increment>>> getPayBillRate(@Field("token") String token, @Field("x_id") String x_id, @Field("a_id") String a_id);

    /**
     * Posts twelve form fields in declared order. Each is_ flag sits next to the value it goes
     * with: is_effective with effective_time, is_disabled with disabled_time, is_consume with
     * consume_time, and is_week with week_range. edit_check further down sends the same set plus
     * c_id and is_delay, so a field added to one signature is not picked up by the other.
     */
    @POST("check/create-check.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> create_check(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                      @Field("dis_num") String dis_num, @Field("is_effective") String is_effective,
                                                      @Field("effective_time") String effective_time, @Field("is_disabled") String is_disabled,
                                                      @Field("disabled_time") String disabled_time, @Field("is_consume") String is_consume,
                                                      @Field("consume_time") String consume_time, @Field("is_week") String is_week,
                                                      @Field("week_range") String week_range);

    //订单生成
    @POST("payment/create-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getPayOrder(@Field("token") String token, @Field("a_id") String a_id,
                                                     @Field("x_id") String x_id, @Field("total") String total, @Field("other_price") String other_price, @Field("id") String id);

    //更新充值数据
    @POST("recharge/update-recharge.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateIncrement(@Field("token") String token, @Field("x_id") String x_id, @Field("a_id") String a_id, @Field("id") String id);

    /**
     * Uses payment/check-online.api with the same three fields as pay_code above, but reads the
     * payload as a raw JsonObject instead of CodeBean. Both methods reach the same endpoint; the
     * choice only decides how the response data is parsed and what the caller then reads from it.
     */
    @POST("payment/check-online.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> payCashier(@Field("token") String token, @Field("a_id") String a_id,
                                                    @Field("x_id") String x_id);

    /**
     * 散客添加
     */
    @POST("business/order-create.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> order_create
    (@Field("token") String token,
     @Field("x_id") String x_id);

    /**
     * 散客续费
     */
    @POST("business/order-update.api")
    @FormUrlEncoded
    Observable<HttpResponse<PayResultBean>> order_pay
    (@Field("token") String token,
     @Field("x_id") String x_id,
     @Field("payType") String payType,
     @Field("order_id") String order_id);

    /**
     * 散客续费-->微信
     */
    @POST("notice")
    @FormUrlEncoded
    Observable<HttpResponse<JsonElement>> order_result
    (@Field("x_id") String x_id,
     @Field("payType") String payType,
     @Field("order_id") String order_id);

    /**
     * 活动列表
     */
    @POST("give/give-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<ActivityListBean>> getActivitylist
    (
            @Field("page") int page,
            @Field("xid") String xid,
            @Field("limit") String limit,
            @Field("select_type") int select_type
    );

    /**
     * 添加活动
     */
    @POST("give/add-give.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> postActivity
    (
            @FieldMap HashMap<String, String> map
    );

    /**
     * 修改活动
     */
    @POST("give/update-give.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateActivity
    (
            @FieldMap HashMap<String, String> map
    );

    /**
     * 适用行业类型获取
     */
    @GET("give/give-cate.api")
    Observable<HttpResponse<List<ActivityClassBean>>> getGave
    (
            @Query("industry_id") String Industry_id
    );

    /**
     * 二级分类
     */
    @POST("give/library.api")
    @FormUrlEncoded
    Observable<HttpResponse<TwoProBean>> getProList
    (
            @Field("library_sign") String library_sign,
            @Field("industry_id") String industry_id,
            @Field("xid") String xid,
            @Field("page") String page,
            @Field("limit") String limit

    );

    /**
     * Posts token, a_id, x_id and c_id to comment/report.api and parses the result as
     * PraiseDetailBean. getHotelDetail further down returns the same type from its own hotel
     * comment-details path, so that bean has to fit both replies.
     */
    @POST("comment/report.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseDetailBean>> getDetail
    (
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id,
            @Field("c_id") String c_id
    );

    /**
     * 商品单位
     */
    @GET("library/unit-list.api")
    Observable<HttpResponse<List<UnitBean>>> getUnit
    (
            @Query("industry") String industry
    );

    /**
     * 商品添加
     */
    @POST("library/add-pro.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> postActivity
    (
            @Field("product_name") String product_name,
            @Field("industry") String industry,
            @Field("cost") String cost,
            @Field("price") String price,
            @Field("file") String file,
            @Field("unit") String unit,
            @Field("xid") String xid,
            @Field("description") String description
    );

    /**
     * 商品修改
     */
    @POST("library/update-pro.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateActivityGood
    (
            @Field("product_name") String product_name,
            @Field("industry") String industry,
            @Field("cost") String cost,
            @Field("buyer") String buyer,
            @Field("file") String file,
            @Field("unit") String unit,
            @Field("xid") String xid,
            @Field("description") String description,
            @Field("id") String id
    );

    /**
     * 商品列表
     */
    @POST("library/pro-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<ShopActivityGoodsBean>> getActivityProList
    (
            @Field("x_id") String x_id,
            @Field("status") String status,
            @Field("page") String page,
            @Field("limit") String limit

    );

    /**
     * 选择活动商品
     */
    @GET("library/get-pro.api")
    Observable<HttpResponse<ActivityGoodsBean>> getGood
    (
            @Query("id") String id,
            @Query("xid") String xid
    );

    /**
     * 商品下线
     */
    @GET("library/down-pro.api")
    Observable<HttpResponse<JsonObject>> outLineActivityGood
    (
            @Query("id") String id,
            @Query("xid") String xid
    );

    /**
     * 商品删除
     */
    @GET("library/del-pro.api")
    Observable<HttpResponse<JsonObject>> delActivityGood
    (
            @Query("id") String id,
            @Query("xid") String xid
    );

    /**
     * 选择适用活动生效类型
     */
    @GET("give/rate.api")
    Observable<HttpResponse<JsonObject>> getActivityRate
    (
            @Query("industry_id") String industry_id,
            @Query("business_type") String business_type
    );

    /**
     * 活动详情
     */
    @GET("give/get-give.api")
    Observable<HttpResponse<ActivityDetailBean>> getActivityDetail
    (
            @Query("xid") String xid,
            @Query("gid") String gid
    );

    //选择适用活动
    @POST("shopping/activity-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<ActivityBean>> activity(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id
    );

    //上架
    @GET("give/online.api")
    Observable<HttpResponse<JsonObject>> onLine(
            @Query("xid") String xid,
            @Query("gid") String gid

    );

    /**
     * 获取提现信息
     */
    @POST("finance/get-ali-account.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getAli(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id
    );

    /**
     * 绑定Ali
     */
    @POST("finance/add-ali.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> addAil(
            @Field("x_id") String x_id,
            @Field("ali_account") String ali_account
    );


    //下架
    @GET("give/offline.api")
    Observable<HttpResponse<JsonObject>> outLine(
            @Query("xid") String xid,
            @Query("gid") String gid

    );

    //获取地址全部
    @GET("place/around")
    Observable<HttpResponse<ShopAddressBean>> getAddress(
            @Query("keywords") String keywords,
            @Query("location") String location,
            @Query("city") String city,
            @Query("key") String key
    );


    //封面获取
    @GET("cover/get-cover.api")
    Observable<HttpResponse<List<ChoosePhotoBean>>> getCover
    (
            @Query("x_id") String x_id
    );

    //添加封面
    @POST("cover/add-cover.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> postCover
    (
            @Field("x_id") String x_id,
            @Field("img[]") String[] img
    );

    //封面修改
    @POST("cover/update-cover.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateCover
    (
            @Field("x_id") String x_id,
            @Field("img[]") String[] img,
            @Field("cid[]") String[] cid
    );

    //入驻步骤
    @POST("store/settled-step.api")
    @FormUrlEncoded
    Observable<HttpResponse<EnterStatusBean>> settled_status
    (
            @Field("token") String token,
            @Field("a_id") String a_id
    );

    /**
     * Posts the token, a_id, x_id trio plus a type string to project/is-open.api. The reply stays
     * an untyped JsonObject, so callers read its members by name and have to cope with absent keys
     * themselves.
     */
    @POST("project/is-open.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> isOpen
            (
                    @Field("token") String token,
                    @Field("a_id") String a_id,
                    @Field("x_id") String x_id,
                    @Field("type") String type
            );

    //总共之和
    @POST("project/gathering.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> account_check(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id

    );

    //分类
    @POST("check/account-rate.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> account_group(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id
    );

    /**
     * Same three-field request as account_check and account_group just above, sent to
     * group/group-rate.api instead. All three decode into GatheringBean, as do getShopBank and
     * getHotelWith, so that one bean class has to hold the shape of every one of these replies.
     */
    @POST("group/group-rate.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> account_group_two(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id
    );

    /**
     * Posts the trio to personal/user-data.api and decodes StoreAccountBean. getAccountData
     * further down posts identical fields to personal/get-user-data.api but keeps its reply as a
     * JsonObject; the two paths differ only by the get- prefix.
     */
    @POST("personal/user-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<StoreAccountBean>> account(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id
    );

    /**
     * Posts token, a_id, x_id and c_id to check/check-details.api; the reply maps to
     * PayBillDetailsBean from the bean.params package. The same c_id field names the target item
     * in delCheck, downCheck, upCheck and edit_check.
     */
    @POST("check/check-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<PayBillDetailsBean>> checkDetails(
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id,
            @Field("c_id") String c_id
    );

    /**
     * Fields go out in parameter order token, a_id, select_type, page, x_id. page is a String here
     * rather than the int several other list calls use. A caller holding page 2 must convert it
     * first, e.g. with String.valueOf(2), and it then travels as page=2.
     */
    @POST("project/vouchers-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<VoucherManageBean>> vouchers
    (
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("select_type") String select_type,
            @Field("page") String page,
            @Field("x_id") String x_id
    );

    /**
     * Posts token, a_id, v_id and x_id to project/vouchers-details.api and decodes
     * VoucherDetailsBean. This call and the next three voucher calls put v_id before x_id, so
     * positional arguments must follow that order; all are Strings, and a swap would not be caught
     * at compile time.
     */
    @POST("project/vouchers-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<VoucherDetailsBean>> vou_details
            (
                    @Field("token") String token,
                    @Field("a_id") String a_id,
                    @Field("v_id") String v_id,
                    @Field("x_id") String x_id
            );

    /**
     * Same four fields as vou_details, sent to project/up-vouchers.api. The payload is left as an
     * untyped JsonObject rather than mapped to a bean.
     */
    @POST("project/up-vouchers.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> vouchers_oline
            (
                    @Field("token") String token,
                    @Field("a_id") String a_id,
                    @Field("v_id") String v_id,
                    @Field("x_id") String x_id
            );

    /**
     * Counterpart of vouchers_oline on project/vouchers-down.api with an identical signature. Only
     * the method chosen decides which of the two paths the request takes.
     */
    @POST("project/vouchers-down.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> vouchers_offline
            (
                    @Field("token") String token,
                    @Field("a_id") String a_id,
                    @Field("v_id") String v_id,
                    @Field("x_id") String x_id
            );

    /**
     * Posts the same four voucher fields to project/del-vouchers.api. If v_id is null, Retrofit
     * omits it from the form instead of sending an empty value.
     */
    @POST("project/del-vouchers.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> vouchers_del
            (
                    @Field("token") String token,
                    @Field("a_id") String a_id,
                    @Field("v_id") String v_id,
                    @Field("x_id") String x_id
            );

    /**
     * Every form field comes from the map. Retrofit rejects a null map, a null key or a null value
     * with IllegalArgumentException while building the request, so optional entries must hold
     * empty strings rather than nulls. Fields are written in the map's iteration order, which for
     * a HashMap is unspecified.
     */
    @POST("project/create-vouchers.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> create_vouchers
            (
                    @FieldMap HashMap<String, String> map
            );

    /**
     * Map-driven form like create_vouchers, posted to project/update-vouchers.api, with the same
     * rule that no key or value may be null. Which voucher the request refers to depends solely on
     * the entries the caller puts in the map.
     */
    @POST("project/update-vouchers.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> vou_update_no_pic
            (
                    @FieldMap HashMap<String, String> map
            );


    //新拍照方式
    @POST("settled/atlas.html")
    @Multipart
    Observable<HttpResponse<String>> atlas(@Part("token") String token,
                                           @Part("bus_id") String bus_id,
                                           @PartMap RequestBody[] bodies1,
                                           @PartMap RequestBody[] bodies2,
                                           @PartMap RequestBody[] bodies3
    );

    /**
     * 图册删除
     */
    @POST("personal/del-img.api")
    @FormUrlEncoded
    Observable<HttpResponse<StorePhotoManageBean>> del_photo(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                             @Field("type") String type, @Field("imgId[]") List<String> img_id);

    /**
     * 图册上传
     */
    @POST("store/store-album.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> upLoad_shop_imgs
    (
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id,
            @Field("imgList[]") List<String> img_url
    );

    //图册的轮播图
    @POST("personal/album-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<StorePhotoManageBean>> atlas_details
    (
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id,
            @Field("type") String type

    );

    /**
     * 组合详情
     */
    @POST("group/group-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<GroupDetailBean>> package_details
    (
            @Field("token") String token,
            @Field("a_id") String a_id,
            @Field("x_id") String x_id,
            @Field("g_id") String g_id
    );

    /**
     * One of the .html endpoints, which identify the shop by bus_id instead of a_id and x_id.
     * Posts token, bus_id, type_id, start_time and end_time and decodes TodayEarningBean. The time
     * bounds are plain Strings, so their format is whatever the caller sends.
     */
    @POST("order/every_profit.html")
    @FormUrlEncoded
    Observable<HttpResponse<TodayEarningBean>> every_profit
    (
            @Field("token") String token,
            @Field("bus_id") String bus_id,
            @Field("type_id") String type_id,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    //入驻协议
    @POST("store/enter-protocol.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> enterProtocol
    (
            @FieldMap Map<String, String> map
    );

    /**
     * 商家订单
     */
    @POST("order/by-business-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<OrderListBusinessBean>>> orderListByBusiness(@FieldMap Map<String, String> params);

    /**
     * 添加店铺分类
     */
    @POST("shopping/add-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> addShoppingClass(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("sort_name") String sort_name);

    /**
     * 修改店铺分类
     */
    @POST("shopping/update-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> changeShoppingClass(@Field("token") String token, @Field("a_id") String a_id,
                                                                @Field("x_id") String x_id, @Field("sort_name") String sort_name, @Field("s_id") String s_id);

    /**
     * 删除店铺分类
     */
    @POST("shopping/del-sort.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> delShoppingClass(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id, @Field("s_id") String s_id);

    /**
     * 店铺分类列表
     */
    @POST("shopping/sort-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<ClassifyManageBean>>> shoppingClasslList(@Field("token") String token, @Field("a_id") String a_id,
                                                                          @Field("x_id") String x_id);

    /**
     * 添加店铺活动
     */
    @POST("shopping/add-activity.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> add_activity(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("actData") String actData);

    /**
     * 删除店铺活动
     */
    @POST("shopping/del-activity.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> del_activity(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("act_id") String act_id);

    /**
     * 商品上架到店铺
     */
    @POST("shopping/add-dishes.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> add_combo(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("sort_id") String sort_id,
                                                      @Field("dishesData[]") List<String> dishesData);

    /**
     * 店铺商品下架
     */
    @POST("shopping/dishes-down.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> del_combo(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("d_id") String d_id);

    /**
     * 菜品详情
     */
    @POST("dishes/dishes-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<DishesDetailBean>> getDetails(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id, @Field("d_id") String d_id);

    /**
     * Takes the same four fields in the same order as dishesStoreHouse (token, a_id, select_type,
     * x_id) and returns the same DishesBean, but posts to dishes/dishes-shopping-list.api. The two
     * are interchangeable at compile time, so picking the wrong method silently reads the other
     * list.
     */
    @POST("dishes/dishes-shopping-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<DishesBean>> shopCartBase(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("select_type") String select_type, @Field("x_id") String x_id);

    /**
     * Another bus_id endpoint: posts token, bus_id, pro_id and level_num to
     * operation/shop_pro_level.html. The payload is declared as a list of Strings, so any richer
     * reply data is not mapped.
     */
    @POST("operation/shop_pro_level.html")
    @FormUrlEncoded
    Observable<HttpResponse<List<String>>> sort_pro(@Field("token") String token, @Field("bus_id") String bus_id,
                                                    @Field("pro_id") String pro_id, @Field("level_num") String level_num);

    /**
     * enter_time is an int, which Retrofit writes as its decimal text, so 3600 goes out as
     * enter_time=3600. The other four values are Strings. The reply is a list of Strings posted
     * back from order/drawing.html.
     */
    @POST("order/drawing.html")
    @FormUrlEncoded
    Observable<HttpResponse<List<String>>> drawing(@Field("token") String token, @Field("bus_id") String bus_id,
                                                   @Field("enter_time") int enter_time, @Field("api_type") String api_type,
                                                   @Field("mobile_code") String mobile_code);

    /**
     * 退款
     */
    @POST("payment/order-refund.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> backMoney(@Field("token") String token, @Field("a_id") String a_id,
                                                   @Field("x_id") String x_id, @Field("order_id") String order_id);

    /**
     * 绑定手机号
     */
    @POST("personal/bind-mobile-two.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> binding_mobile(@Field("token") String token, @Field("a_id") String a_id,
                                                           @Field("x_id") String x_id, @Field("mobile") String mobile, @Field("code") String code);

    /**
     * Posts to personal/bind-mobile.api with code before mobile, the reverse of binding_mobile
     * just above, which uses bind-mobile-two.api and puts mobile first. Both are Strings, so
     * mixing up the positions compiles but swaps what the server receives under each key.
     */
    @POST("personal/bind-mobile.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> mobile_verify(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id, @Field("code") String code, @Field("mobile") String mobile);

    /**
     * 修改服务设施
     */
    @POST("personal/update-service.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> changeFacility(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("service_type") String service_type);

    /**
     * Uses the same personal/update-service.api path as changeFacility but sends serviceData in
     * place of service_type. Either call reaches one endpoint; they differ only in which field
     * name carries the value. Both read the payload as a JsonObject.
     */
    @POST("personal/update-service.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> postServiceList(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("serviceData") String serviceData);

    /**
     * 服务列表
     */
    @POST("personal/service-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<ServiceLabel>>> serviceList(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id);

    /**
     * 修改公告
     */
    @POST("personal/update-notice.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> changeNotice(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("Notice") String notice);

    /**
     * 修改营业状态
     */
    @POST("personal/update-status.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> changeStatus(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("status") String status);

    /**
     * 修改营业时间
     */
    @POST("personal/update-open-time.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> changeTime(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end);

    /**
     * 修改店铺描述
     */
    @POST("personal/edit-desc.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> updateDescription(@Field("token") String token, @Field("a_id") String a_id,
                                                           @Field("x_id") String x_id, @Field("desc") String desc);

    /**
     * Posts the trio to personal/get-user-data.api and keeps the reply as an untyped JsonObject.
     * account() posts the same fields to personal/user-data.api and decodes StoreAccountBean, so
     * the two are easy to confuse.
     */
    @POST("personal/get-user-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> getAccountData(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id);

    /**
     * 删除验证
     */
    @POST("check/del-check.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> delCheck(@Field("token") String token, @Field("a_id") String a_id,
                                                  @Field("x_id") String x_id, @Field("c_id") String c_id);

    /**
     * The payload type is JsonElement, Gson's common supertype, so whatever JSON value the server
     * puts in that slot is accepted: object, array, primitive or JSON null. upCheck below shares
     * this signature apart from the path.
     */
    @POST("check/check-down.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonElement>> downCheck(@Field("token") String token, @Field("a_id") String a_id,
                                                    @Field("x_id") String x_id, @Field("c_id") String c_id);

    /**
     * Mirror of downCheck on check/check-up.api, with identical fields (token, a_id, x_id, c_id)
     * in the same order and the same JsonElement payload.
     */
    @POST("check/check-up.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonElement>> upCheck(@Field("token") String token, @Field("a_id") String a_id,
                                                  @Field("x_id") String x_id, @Field("c_id") String c_id);

    /**
     * Carries create_check's twelve fields, plus c_id right after x_id and is_delay at the end,
     * fourteen in all. Every parameter is a String, so a value passed one slot off is sent under
     * the neighbouring key without any compile error; check argument order against this
     * declaration when calling.
     */
    @POST("check/update-check.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> edit_check(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                    @Field("c_id") String c_id, @Field("dis_num") String dis_num,
                                                    @Field("is_effective") String is_effective, @Field("effective_time") String effective_time,
                                                    @Field("is_disabled") String is_disabled, @Field("disabled_time") String disabled_time,
                                                    @Field("is_consume") String is_consume, @Field("consume_time") String consume_time,
                                                    @Field("is_week") String is_week, @Field("week_range") String week_range,
                                                    @Field("is_delay") String is_delay);

    /**
     * GET with a single query parameter: an x_id of 12 yields fin/capital.api?x_id=12 after the
     * base address. A null x_id is left out of the query string. The result is FinanceMoney, the
     * type getTodayMoney and getHotelfinance also return.
     */
    @GET("fin/capital.api")
    Observable<HttpResponse<FinanceMoney>> getFinanceDetail(@Query("x_id") String x_id);

    /**
     * Same query-only shape as getFinanceDetail but on fin/business.api. Both decode FinanceMoney,
     * so that bean has to fit both replies.
     */
    @GET("fin/business.api")
    Observable<HttpResponse<FinanceMoney>> getTodayMoney(@Query("x_id") String x_id);

    /**
     * Posts x_id and type to fin/business-money.api and decodes TopData. Like the other fin/ calls
     * in this interface, it sends no token or a_id.
     */
    @POST("fin/business-money.api")
    @FormUrlEncoded
    Observable<HttpResponse<TopData>> getTopData(@Field("x_id") String x_id, @Field("type") String type);

    /**
     * Fields go out in order x_id, start, end, page, type, limit. page is an int turned into text
     * and limit is a String. With page 1 and limit "20" the body contains page=1 and limit=20. The
     * reply decodes into IncomeTypeBean.
     */
    @POST("fin/in-type-detail.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeTypeBean>> getFlow(@Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                     @Field("page") int page, @Field("type") String type, @Field("limit") String limit);

    /**
     * Identical parameters and order to getFlow, posted to fin/in-all.api, but decoded into
     * FlowingBean instead of IncomeTypeBean.
     */
    @POST("fin/in-all.api")
    @FormUrlEncoded
    Observable<HttpResponse<FlowingBean>> getFlowAll(@Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                     @Field("page") int page, @Field("type") String type, @Field("limit") String limit);

    /**
     * Differs from getFlow in both order and types: type comes before page, and page and limit are
     * both ints. Passing type and page in the wrong order will not compile here because of the
     * type mismatch, unlike the all-String signatures elsewhere.
     */
    @POST("fin/refund.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeReturnBean>> getReturn(@Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                         @Field("type") String type, @Field("page") int page, @Field("limit") int limit);

    /**
     * First of two getFlowRec overloads on finance/rec-water.api. This one carries only token,
     * a_id, x_id and page; the overload below adds a date range. Java picks the overload by
     * argument count, six versus four.
     */
    @POST("finance/rec-water.api")
    @FormUrlEncoded
    Observable<HttpResponse<AccountFlowBean>> getFlowRec(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("page") int page);

    @POST("finance/rec-water.api")
    @FormUrlEncoded
    Observable<HttpResponse<AccountFlowBean>> getFlowRec(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                         @Field("page") int page);

    /**
     * Returns the nested FinanceDetailBean.WithDataPrice type directly rather than a top-level
     * bean. The request is just the trio, posted to finance/rec-price.api.
     */
    @POST("finance/rec-price.api")
    @FormUrlEncoded
    Observable<HttpResponse<FinanceDetailBean.WithDataPrice>> getRecommendEarnings(@Field("token") String token, @Field("a_id") String a_id,
                                                                                   @Field("x_id") String x_id);

    /**
     * Unranged overload of getWithdrawHistoryRec, sending token, a_id, x_id and page. Its result
     * type, WithdrawHistoryBean, is shared with getWithdrawHistory, which uses fin/cash-list.api
     * and sends no token.
     */
    @POST("finance/rec-with-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<WithdrawHistoryBean>> getWithdrawHistoryRec(@Field("token") String token, @Field("a_id") String a_id,
                                                                              @Field("x_id") String x_id, @Field("page") int page);

    /**
     * Adds start and end before page. As with getFlowRec, null bounds are dropped by Retrofit, and
     * the request then matches the shorter overload.
     */
    @POST("finance/rec-with-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<WithdrawHistoryBean>> getWithdrawHistoryRec(@Field("token") String token, @Field("a_id") String a_id,
                                                                              @Field("x_id") String x_id, @Field("start") String start,
                                                                              @Field("end") String end, @Field("page") int page);

    /**
     * Sends eight fields in order: the trio, start, end, is_every, select_type and page, with page
     * as an int. Decodes IncomeTypeBean, the type getFlow returns from its fin/ path.
     */
    @POST("finance/business-profit.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeTypeBean>> profit_details(@Field("token") String token, @Field("a_id") String a_id,
                                                            @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                            @Field("is_every") String is_every, @Field("select_type") String select_type,
                                                            @Field("page") int page);

    /**
     * Posts the trio plus start and end to finance/rec-order.api. The request has no page field.
     * The reply decodes into IncomeHistoryBean.
     */
    @POST("finance/rec-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeHistoryBean>> profit_details_rec(@Field("token") String token, @Field("a_id") String a_id,
                                                                   @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end);

    /**
     * Same IncomeHistoryBean result as profit_details_rec, but on finance/settlement-order.api,
     * with type and is_every_day appended after the range.
     */
    @POST("finance/settlement-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeHistoryBean>> profit_history(@Field("token") String token, @Field("a_id") String a_id,
                                                               @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end,
                                                               @Field("type") String type, @Field("is_every_day") String is_every_day);

    /**
     * Takes a single time String alongside the trio and decodes SettlementDetailBean. Nothing here
     * checks the time format; the text is form-encoded and sent as given.
     */
    @POST("finance/settlement-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<SettlementDetailBean>> settlement_details(@Field("token") String token, @Field("a_id") String a_id,
                                                                      @Field("x_id") String x_id, @Field("time") String time);

    /**
     * 分享用户列表
     */
    @POST("other/get-commision-user.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<ShareBean>>> getShareList(@Field("token") String token, @Field("a_id") String a_id,
                                                           @Field("x_id") String x_id, @Field("page") int page);

    /**
     * 修改分享比例
     */
    @POST("other/edit-share-ratio.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonPrimitive>> shareRang(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("type") String type, @Field("ratio") String ratio);

    /**
     * Posts the trio to other/share-business.api and decodes ShareRatioBean. shareRang above
     * writes type and ratio through a separate path.
     */
    @POST("other/share-business.api")
    @FormUrlEncoded
    Observable<HttpResponse<ShareRatioBean>> shareTop(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id);

    /**
     * GET on recommend/group-list.api with x_id as the only query parameter, returning a list of
     * GroupListBean. A null x_id produces the bare path with no query string.
     */
    @GET("recommend/group-list.api")
    Observable<HttpResponse<List<GroupListBean>>> getGroupList(@Query("x_id") String x_id);

    /**
     * GET on recommend/index.api with the same single x_id query, decoded as ShopFirstBean.
     */
    @GET("recommend/index.api")
    Observable<HttpResponse<ShopFirstBean>> getGroupState(@Query("x_id") String x_id);

    /**
     * POST companion to the two recommend GETs above, sending x_id and id as form fields to
     * recommend/group.api; the reply is left as a JsonObject.
     */
    @POST("recommend/group.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> onlineGroupList(@Field("x_id") String x_id, @Field("id") String id);

    /**
     * All fields come from params, so the FieldMap rule applies: the map, its keys and its values
     * must all be non-null. The reply decodes into ActivityOrderListBean.
     */
    @POST("order/give.api")
    @FormUrlEncoded
    Observable<HttpResponse<ActivityOrderListBean>> orderActivityListByBusiness(@FieldMap Map<String, String> params);

    /**
     * Map-driven form to order/by-date-order.api, returning a list of OrderHistoryBean. New keys
     * need no signature change here, which also means the compiler checks neither key names nor
     * their presence.
     */
    @POST("order/by-date-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<OrderHistoryBean>>> orderListByTime(@FieldMap Map<String, String> params);

    /**
     * Posts token, a_id, x_id and order_id to order/order-details.api and decodes
     * OrderDetailsBean. order_detail further down takes the same four fields for a hotel path and
     * decodes HotelOrderBean.
     */
    @POST("order/order-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<OrderDetailsBean>> order_details(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("order_id") String order_id);

    /**
     * verifyDay and verifyDetail both decode BusinessHistoryTotalBean: here as a list, in
     * verifyDetail as a single object, each from its own order/ path with fields supplied by the
     * map.
     */
    @POST("order/verify-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<BusinessHistoryTotalBean>>> verifyDay(@FieldMap Map<String, String> params);

    /**
     * Returns a single BusinessHistoryTotalBean, not a list, from order/history-list.api. The map
     * entries must be non-null for Retrofit to build the body.
     */
    @POST("order/history-list.api")
    @FormUrlEncoded
    Observable<HttpResponse<BusinessHistoryTotalBean>> verifyDetail(@FieldMap Map<String, String> params);

    /**
     * Map-driven request to order/shopping-order.api returning a list of OrderListDetailBean.
     */
    @POST("order/shopping-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<OrderListDetailBean>>> verifyDetailTwo(@FieldMap Map<String, String> params);

    /**
     * 最新评论
     */
    @POST("comment/new-comment.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> get_new_comment(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("page") String page);

    /**
     * Same path and same seven fields as postReport, but reads the payload as FeedbackImgBean
     * instead of JsonPrimitive. The img[] list becomes one pair per non-null element, so ["a.jpg",
     * "b.jpg"] is sent as img%5B%5D=a.jpg&img%5B%5D=b.jpg. An empty list adds no img[] key at all.
     */
    @POST("comment/report-comment.api")
    @FormUrlEncoded
    Observable<HttpResponse<FeedbackImgBean>> postHotelReport(@Field("token") String token, @Field("a_id") String a_id,
                                                              @Field("x_id") String x_id, @Field("c_id") String c_id, @Field("report_text") String report_text,
                                                              @Field("report_id") String report_id, @Field("img[]") List<String> file);

    /**
     * 酒店营销首页
     */
    @POST("hotel/room/room-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<HomeCenterBean>> home_center(@Field("token") String token, @Field("a_id") String a_id, @Field("x_id") String x_id,
                                                         @Field("select_type") String select_type);

    /**
     * 添加房型
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("hotel/room/add-room.api")
    Observable<HttpResponse<JsonObject>> home_center(@Body RequestBody requestBody);

    /**
     * 修改房型
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("hotel/room/update-room.api")
    Observable<HttpResponse<JsonObject>> change_home_center(@Body RequestBody requestBody);

    /**
     * 房型上线
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("hotel/room/add-online.api")
    Observable<HttpResponse<JsonObject>> add_room(@Body RequestBody requestBody);

    /**
     * Posts the trio plus h_id and s_id to hotel/room/room-details-all.api and decodes
     * CenterlHomeDetailBean. The two id fields come after x_id, in that order.
     */
    @POST("hotel/room/room-details-all.api")
    @FormUrlEncoded
    Observable<HttpResponse<CenterlHomeDetailBean>> center_room_detail(@Field("token") String token, @Field("a_id") String a_id,
                                                                       @Field("x_id") String x_id, @Field("h_id") String h_id,
                                                                       @Field("s_id") String s_id);

    /**
     * Sends h_id without s_id to hotel/room/online-room-details.api and decodes RoomDetailBean,
     * not the CenterlHomeDetailBean of the call above.
     */
    @POST("hotel/room/online-room-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<RoomDetailBean>> online_room_detail(@Field("token") String token, @Field("a_id") String a_id,
                                                                @Field("x_id") String x_id, @Field("h_id") String h_id);

    /**
     * Identifies the room by s_id plus a time string and returns HotelStateDetail. time is passed
     * through as the caller formats it.
     */
    @POST("hotel/room/room-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelStateDetail>> room_detail(@Field("token") String token, @Field("a_id") String a_id,
                                                           @Field("x_id") String x_id, @Field("s_id") String s_id, @Field("time") String time);

    /**
     * Returns HotelRoomBean, the type get_day_room and check_history_business also decode.
     * select_type is the only field beyond the trio.
     */
    @POST("hotel/room/online-room.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelRoomBean>> room_online(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("select_type") String select_type);

    /**
     * Posts status and s_id to hotel/room/room-down.api. status is a free String, so this one
     * method carries whatever state value the caller chooses.
     */
    @POST("hotel/room/room-down.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> up_room_online(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("status") String status, @Field("s_id") String s_id);

    /**
     * Posts s_id to hotel/room/del-room.api. A null s_id is omitted from the body rather than sent
     * empty, so the request then carries only the trio.
     */
    @POST("hotel/room/del-room.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> del_room(@Field("token") String token, @Field("a_id") String a_id,
                                                  @Field("x_id") String x_id, @Field("s_id") String s_id);

    /**
     * Posts the trio to hotel/room/store-room.api and decodes RoomLibraryBean.
     */
    @POST("hotel/room/store-room.api")
    @FormUrlEncoded
    Observable<HttpResponse<RoomLibraryBean>> my_room(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id);

    /**
     * Adds a time field to the trio and decodes HotelRoomBean from hotel/room/room-state.api.
     */
    @POST("hotel/room/room-state.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelRoomBean>> get_day_room(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("time") String time);

    @POST("hotel/room/room-state-update.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> change_all_room_state(@FieldMap Map<String, String> map);

    /**
     * Field-map counterpart of change_all_room_state on hotel/room/one-state.api. Both leave the
     * reply as a JsonObject, and the keys each needs are decided only by the caller's map.
     */
    @POST("hotel/room/one-state.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> change_room_state(@FieldMap Map<String, String> map);

    /**
     * Map-driven request to hotel/room/room-number.api decoding HotelStateRightBean. It pairs with
     * get_business_room_type below, which decodes HotelStateLeftBean.
     */
    @POST("hotel/room/room-number.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelStateRightBean>> get_business_room_data(@FieldMap Map<String, String> map);

    /**
     * Posts the trio to hotel/room/business-room-state.api and decodes HotelStateLeftBean.
     */
    @POST("hotel/room/business-room-state.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelStateLeftBean>> get_business_room_type(@Field("token") String token, @Field("a_id") String a_id,
                                                                        @Field("x_id") String x_id);

    /**
     * 房间图片上传
     */
    @POST("hotel/room/upload-img.api")
    @Multipart
    Observable<HttpResponse<FeedbackImgBean>> post_room_img(@Part MultipartBody.Part[] file);

    /**
     * Posts the trio to hotel/common/room-type.api and decodes HouseTypeBean.
     */
    @POST("hotel/common/room-type.api")
    @FormUrlEncoded
    Observable<HttpResponse<HouseTypeBean>> house_type(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id);

    /**
     * The key verifyCode is camelCase, unlike the snake_case keys elsewhere. The annotation text
     * is sent verbatim, so changing its case changes the field name the server receives. Decodes
     * HotelVerifyCodeBean.
     */
    @POST("hotel/verify/verify-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelVerifyCodeBean>> check_code(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("verifyCode") String verifyCode);

    /**
     * Trio plus select_type to hotel/verify/business-data.api, decoded as HotelRoomBean.
     */
    @POST("hotel/verify/business-data.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelRoomBean>> check_history_business(@Field("token") String token, @Field("a_id") String a_id,
                                                                   @Field("x_id") String x_id, @Field("select_type") String select_type);

    /**
     * Sends page as a String followed by h_id, and decodes HotelVerifyData. Parameter order here
     * is trio, page, h_id.
     */
    @POST("hotel/verify/verify-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelVerifyData>> check_history_business_detail(@Field("token") String token, @Field("a_id") String a_id,
                                                                            @Field("x_id") String x_id, @Field("page") String page,
                                                                            @Field("h_id") String h_id);

    /**
     * Same fields as check_history_business_detail plus a trailing time, on the -two path, decoded
     * as HotelGetOrderBean instead of HotelVerifyData.
     */
    @POST("hotel/verify/verify-details-two.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> check_history_business_detail_two(@Field("token") String token, @Field("a_id") String a_id,
                                                                                  @Field("x_id") String x_id, @Field("page") String page,
                                                                                  @Field("h_id") String h_id, @Field("time") String time);

    /**
     * Field map to hotel/verify/verify-history.api, decoded as HotelGetOrderBean. Null keys or
     * values are rejected when the request is built.
     */
    @POST("hotel/verify/verify-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> check_history_day(@FieldMap Map<String, String> map);

    /**
     * Fields in order: trio, page, select_type, all Strings. Decodes HotelGetOrderBean, the type
     * most hotel order listings here share.
     */
    @POST("hotel/order/all-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> get_all_order(@Field("token") String token, @Field("a_id") String a_id,
                                                              @Field("x_id") String x_id, @Field("page") String page,
                                                              @Field("select_type") String select_type);

    /**
     * Same as get_all_order without select_type, posted to hotel/order/new-order.api.
     */
    @POST("hotel/order/new-order.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> get_new_order(@Field("token") String token, @Field("a_id") String a_id,
                                                              @Field("x_id") String x_id, @Field("page") String page);

    /**
     * 接单
     */
    @POST("hotel/order/new-order-meet.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> get_order(@Field("token") String token, @Field("a_id") String a_id,
                                                   @Field("x_id") String x_id, @Field("order_id") String order_id);

    /**
     * 拒单
     */
    @POST("hotel/order/order-rejection.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> refuse_order(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("order_id") String order_id);

    /**
     * Posts the trio plus order_id and decodes HotelOrderBean; get_order and refuse_order above
     * take the same four fields for hotel/order paths that return only a JsonObject.
     */
    @POST("hotel/order/order-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelOrderBean>> order_detail(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id, @Field("order_id") String order_id);

    /**
     * select_search and search_val are form-encoded, so spaces and reserved characters are
     * escaped. For example, "room 12" is sent as search_val=room+12. The reply decodes as
     * HotelGetOrderBean.
     */
    @POST("hotel/order/order-search.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> search_order(@Field("token") String token, @Field("a_id") String a_id,
                                                             @Field("x_id") String x_id, @Field("select_search") String select_search,
                                                             @Field("search_val") String search_val);

    /**
     * Adds time and sys_id after the trio and decodes HotelGetOrderBean from
     * hotel/order/today.api.
     */
    @POST("hotel/order/today.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> today_room_order(@Field("token") String token, @Field("a_id") String a_id,
                                                                 @Field("x_id") String x_id, @Field("time") String time,
                                                                 @Field("sys_id") String sys_id);

    /**
     * Posts the trio to hotel/order/room-type.api and decodes SysDataBean. This is a different
     * path from hotel/common/room-type.api used by house_type.
     */
    @POST("hotel/order/room-type.api")
    @FormUrlEncoded
    Observable<HttpResponse<SysDataBean>> today_room_type(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id);

    /**
     * Posts start and end after the trio and decodes IncomeBean, the same type the two payments
     * overloads return from finance/income-data.api.
     */
    @POST("hotel/finance/income.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeBean>> getHoteIncome(@Field("token") String token, @Field("a_id") String a_id,
                                                       @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end);

    /**
     * Same field set as getHoteIncome, on hotel/finance/account-water.api, decoded as
     * AccountFlowBean. getFlowRec and the four-field getCodeResult also return that bean type.
     */
    @POST("hotel/finance/account-water.api")
    @FormUrlEncoded
    Observable<HttpResponse<AccountFlowBean>> getHotelAcountWate(@Field("token") String token, @Field("a_id") String a_id,
                                                                 @Field("x_id") String x_id, @Field("start") String start, @Field("end") String end);

    /**
     * Takes a single time after the trio and decodes IncomeDetailBean from
     * hotel/finance/profit-details.api.
     */
    @POST("hotel/finance/profit-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeDetailBean>> getHotelIncomeDetail(@Field("token") String token, @Field("a_id") String a_id,
                                                                    @Field("x_id") String x_id, @Field("time") String time);

    /**
     * Like getHotelIncomeDetail with a trailing type field, but on profit-next.api and decoded as
     * IncomeHistoryBean.
     */
    @POST("hotel/finance/profit-next.api")
    @FormUrlEncoded
    Observable<HttpResponse<IncomeHistoryBean>> getHotelIncomeDetailTwo(@Field("token") String token, @Field("a_id") String a_id,
                                                                        @Field("x_id") String x_id, @Field("time") String time,
                                                                        @Field("type") String type);

    /**
     * Posts the trio plus id to hotel/finance/hotel-with.api and decodes GatheringBean.
     */
    @POST("hotel/finance/hotel-with.api")
    @FormUrlEncoded
    Observable<HttpResponse<GatheringBean>> getHotelWith(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id, @Field("id") String id);

    /**
     * The result is FinanceMoney.
     */
    @POST("hotel/finance/fin-knot.api")
    @FormUrlEncoded
    Observable<HttpResponse<FinanceMoney>> getHotelfinance(@Field("token") String token, @Field("a_id") String a_id,
                                                                @Field("x_id") String x_id);

    /**
     * 酒店政策
     */
    @POST("hotel/hotel/policy-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<PolicyDataBean>> hotel_policy(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id);

    /**
     * 酒店政策设置
     */
    @POST("hotel/hotel/hotel-policy.api")
    @FormUrlEncoded
    Observable<HttpResponse<HotelGetOrderBean>> hotel_policy_set(@FieldMap Map<String, String> map);

    /**
     * 酒店评论
     */
    @POST("hotel/comment/comment.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> get_hotel_comment(@Field("token") String token, @Field("a_id") String a_id,
                                                           @Field("x_id") String x_id, @Field("page") String page,
                                                           @Field("nav_type") String nav_type, @Field("select_type") String select_type);

    /**
     * Posts the trio and page to hotel/comment/new-add.api and decodes PraiseBean, like
     * get_hotel_comment, which adds nav_type and select_type.
     */
    @POST("hotel/comment/new-add.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> get_hotel_new_comment(@Field("token") String token, @Field("a_id") String a_id,
                                                               @Field("x_id") String x_id, @Field("page") String page);

    /**
     * 酒店评论详情
     */
    @POST("hotel/comment/comment-details.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseDetailBean>> getHotelDetail(@Field("token") String token, @Field("a_id") String a_id,
                                                              @Field("x_id") String x_id, @Field("c_id") String c_id);

    /**
     * Names the target comment with comment_id, whereas the non-hotel replay call uses c_id.
     * Comment text is form-encoded and sent as typed. The reply decodes as PraiseBean.
     */
    @POST("hotel/comment/replay-comment.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> hotel_replay(@Field("token") String token, @Field("a_id") String a_id,
                                                      @Field("x_id") String x_id, @Field("comment_text") String comment_text,
                                                      @Field("comment_id") String comment_id);

    /**
     * Fields run trio, select_type, page, all Strings, to
     * hotel/comment/comment-report-history.api, decoded as PraiseBean.
     */
    @POST("hotel/comment/comment-report-history.api")
    @FormUrlEncoded
    Observable<HttpResponse<PraiseBean>> reportHotelHistory(@Field("token") String token, @Field("a_id") String a_id,
                                                            @Field("x_id") String x_id, @Field("select_type") String select_type,
                                                            @Field("page") String page);

    /**
     * 酒店快捷回复模板
     */
    @POST("hotel/comment/template.api")
    @FormUrlEncoded
    Observable<HttpResponse<List<QuickData>>> hotel_quickReply(@Field("token") String token, @Field("a_id") String a_id,
                                                         @Field("x_id") String x_id);

    /**
     * Sends template_text after the trio to hotel/comment/add-temp.api. The non-hotel addQuick
     * uses replay_text for the same role, so the key differs between the two families.
     */
    @POST("hotel/comment/add-temp.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> hotel_addQuick(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("template_text") String template_text);

    /**
     * Puts t_id before template_text. changeQuick on the non-hotel side uses q_id and replay_text
     * instead. The reply is a JsonObject.
     */
    @POST("hotel/comment/edit-quick.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> changeHotelQuick(@Field("token") String token, @Field("a_id") String a_id,
                                                          @Field("x_id") String x_id, @Field("t_id") String t_id,
                                                          @Field("template_text") String template_text);

    /**
     * Posts the trio and t_id to hotel/comment/del-temp.api. A null t_id is dropped from the form
     * rather than sent as an empty value.
     */
    @POST("hotel/comment/del-temp.api")
    @FormUrlEncoded
    Observable<HttpResponse<JsonObject>> hotel_delQuick(@Field("token") String token, @Field("a_id") String a_id,
                                                        @Field("x_id") String x_id, @Field("t_id") String t_id);
}
