/*
 * Maps layout resources to binding objects, in two steps that can be chained. getLayoutId turns a
 * root tag string such as "layout/activity_main_0" into a layout resource id, and returns 0 for a
 * null or unknown tag. getDataBinder takes such an id plus an inflated view, calls the matching
 * class's static bind method, and returns null for ids it does not list. convertBrIdToString turns
 * a small integer into one of seven strings held in a nested table. No method reads or writes
 * instance state, so calls may come in any order on any instance.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private dispatcher with no fields. Every lookup works only from its arguments and from
 * static tables, so one instance can serve any number of callers and every instance gives the same
 * answers.
 */
class DataBinderMapper {
  /**
   * Compile-time constant, so any code that refers to it has the value 15 copied in when that code
   * is compiled. Changing it here means recompiling those callers before they see the new value.
   */
  final static int TARGET_MIN_SDK = 15;
  /**
   * There is nothing to initialise, because the class keeps no per-instance state. Creating
   * several instances costs nothing extra, and they all behave the same.
   */
  public DataBinderMapper() {
  }
  /**
   * Chooses a binding class by exact layout id and returns that class's bind(view,
   * bindingComponent) result as is. The view and component are handed on without checks, so a null
   * component reaches bind unchanged. An id that matches no case reaches the final return and
   * yields null. This includes 0, which getLayoutId returns for an unknown tag. Callers must
   * therefore treat null as "no binding for this layout" rather than as an error.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Every matching case returns at once, so this local is never assigned. It only serves as the
    // fall-back null for ids that are not listed below.
    ViewDataBinding binding = null;
    // Case labels must be constant expressions, so this switch compiles only while the R.layout
    // fields are compile-time constants. Two layouts with equal ids would be rejected as duplicate
    // labels. The order of the cases does not affect the result, since at most one label can equal
    // layoutId.
    switch(layoutId) {
                // Each case pairs one layout with a binding class whose name is the layout name in
                // camel case plus a Binding suffix. Here activity_add_delivery_address maps to
                // ActivityAddDeliveryAddressBinding. Returning from inside the case means no break
                // is needed, and no case falls through into the next.
                case com.elleto.o2oautozibutler.R.layout.activity_add_delivery_address:
                    return com.elleto.o2oautozibutler.databinding.ActivityAddDeliveryAddressBinding.bind(view, bindingComponent);
                // Adding a layout means adding a case here and a matching tag case in getLayoutId.
                // A layout listed in only one place can be found from its tag but never bound, or
                // bound by id but never found from its tag.
                case com.elleto.o2oautozibutler.R.layout.activity_cart:
                    return com.elleto.o2oautozibutler.databinding.ActivityCartBinding.bind(view, bindingComponent);
                // In every case the bindingComponent argument reaches bind unchanged. Whatever
                // component the caller supplies therefore applies to the chosen binding; this
                // method neither creates nor replaces one.
                case com.elleto.o2oautozibutler.R.layout.activity_city:
                    return com.elleto.o2oautozibutler.databinding.ActivityCityBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_confirm_order:
                    return com.elleto.o2oautozibutler.databinding.ActivityConfirmOrderBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_delivery_address:
                    return com.elleto.o2oautozibutler.databinding.ActivityDeliveryAddressBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_generate_rescue_order_detail:
                    return com.elleto.o2oautozibutler.databinding.ActivityGenerateRescueOrderDetailBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_insurance:
                    return com.elleto.o2oautozibutler.databinding.ActivityInsuranceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_insurance_company:
                    return com.elleto.o2oautozibutler.databinding.ActivityInsuranceCompanyBinding.bind(view, bindingComponent);
                // Ids are compared with plain int equality, and the layout names mean nothing to
                // the switch. A similarly named layout such as activity_insurance_user further
                // down can therefore never be selected in place of this one.
                case com.elleto.o2oautozibutler.R.layout.activity_insurance_detail_user:
                    return com.elleto.o2oautozibutler.databinding.ActivityInsuranceDetailUserBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_insurance_user:
                    return com.elleto.o2oautozibutler.databinding.ActivityInsuranceUserBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_invoice_infomation:
                    return com.elleto.o2oautozibutler.databinding.ActivityInvoiceInfomationBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_know_detail:
                    return com.elleto.o2oautozibutler.databinding.ActivityKnowDetailBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_know_reply:
                    return com.elleto.o2oautozibutler.databinding.ActivityKnowReplyBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_location_address:
                    return com.elleto.o2oautozibutler.databinding.ActivityLocationAddressBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_login:
                    return com.elleto.o2oautozibutler.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                // Traced example: a view tagged "layout/activity_main_0" makes getLayoutId return
                // R.layout.activity_main. Passing that id here selects this case, so the caller
                // receives ActivityMainBinding.bind(view, bindingComponent).
                case com.elleto.o2oautozibutler.R.layout.activity_main:
                    return com.elleto.o2oautozibutler.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_order_pay:
                    return com.elleto.o2oautozibutler.databinding.ActivityOrderPayBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_pay_result:
                    return com.elleto.o2oautozibutler.databinding.ActivityPayResultBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_rescue_order_detail:
                    return com.elleto.o2oautozibutler.databinding.ActivityRescueOrderDetailBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_rescue_publish:
                    return com.elleto.o2oautozibutler.databinding.ActivityRescuePublishBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_rescue_task:
                    return com.elleto.o2oautozibutler.databinding.ActivityRescueTaskBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_search:
                    return com.elleto.o2oautozibutler.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_select_shop:
                    return com.elleto.o2oautozibutler.databinding.ActivitySelectShopBinding.bind(view, bindingComponent);
                // Names that share a prefix are still separate entries. activity_service,
                // activity_service_submit and activity_service_submit_item each have their own
                // case and their own binding class, and no prefix matching links them.
                case com.elleto.o2oautozibutler.R.layout.activity_service:
                    return com.elleto.o2oautozibutler.databinding.ActivityServiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_service_submit:
                    return com.elleto.o2oautozibutler.databinding.ActivityServiceSubmitBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_service_submit_item:
                    return com.elleto.o2oautozibutler.databinding.ActivityServiceSubmitItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_service_success:
                    return com.elleto.o2oautozibutler.databinding.ActivityServiceSuccessBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_shop:
                    return com.elleto.o2oautozibutler.databinding.ActivityShopBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_shop_evalution:
                    return com.elleto.o2oautozibutler.databinding.ActivityShopEvalutionBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_shop_map:
                    return com.elleto.o2oautozibutler.databinding.ActivityShopMapBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_splash:
                    return com.elleto.o2oautozibutler.databinding.ActivitySplashBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_waiting_rescue:
                    return com.elleto.o2oautozibutler.databinding.ActivityWaitingRescueBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.activity_wxpay_entry:
                    return com.elleto.o2oautozibutler.databinding.ActivityWxpayEntryBinding.bind(view, bindingComponent);
                // Layout names without an activity_ prefix follow the same rule. The switch keys
                // only on the id, whatever role the layout plays, so this entry yields
                // AppBarBinding exactly as an activity layout yields its own class.
                case com.elleto.o2oautozibutler.R.layout.app_bar:
                    return com.elleto.o2oautozibutler.databinding.AppBarBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.app_bottom:
                    return com.elleto.o2oautozibutler.databinding.AppBottomBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.car_capital_item:
                    return com.elleto.o2oautozibutler.databinding.CarCapitalItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.cart_item:
                    return com.elleto.o2oautozibutler.databinding.CartItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.common_web_page:
                    return com.elleto.o2oautozibutler.databinding.CommonWebPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.confirm_order_goods_item:
                    return com.elleto.o2oautozibutler.databinding.ConfirmOrderGoodsItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.confirm_order_shop_foot_item:
                    return com.elleto.o2oautozibutler.databinding.ConfirmOrderShopFootItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.confirm_order_shop_item:
                    return com.elleto.o2oautozibutler.databinding.ConfirmOrderShopItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.delivery_address_item:
                    return com.elleto.o2oautozibutler.databinding.DeliveryAddressItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.find_item_know:
                    return com.elleto.o2oautozibutler.databinding.FindItemKnowBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.find_item_reply:
                    return com.elleto.o2oautozibutler.databinding.FindItemReplyBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.find_item_reply_more:
                    return com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding.bind(view, bindingComponent);
                // Fragment layouts are matched the same way. Each id yields its own binding class,
                // so two layouts with similar content still get separate types that cannot be
                // swapped for one another.
                case com.elleto.o2oautozibutler.R.layout.fragment_find:
                    return com.elleto.o2oautozibutler.databinding.FragmentFindBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_home:
                    return com.elleto.o2oautozibutler.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_mall:
                    return com.elleto.o2oautozibutler.databinding.FragmentMallBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_mall_car_one_page:
                    return com.elleto.o2oautozibutler.databinding.FragmentMallCarOnePageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_mall_car_three_page:
                    return com.elleto.o2oautozibutler.databinding.FragmentMallCarThreePageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_mall_car_two_page:
                    return com.elleto.o2oautozibutler.databinding.FragmentMallCarTwoPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_my_car_item:
                    return com.elleto.o2oautozibutler.databinding.FragmentMyCarItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_rescue_base:
                    return com.elleto.o2oautozibutler.databinding.FragmentRescueBaseBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_service_detail:
                    return com.elleto.o2oautozibutler.databinding.FragmentServiceDetailBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_service_evalution:
                    return com.elleto.o2oautozibutler.databinding.FragmentServiceEvalutionBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_shop:
                    return com.elleto.o2oautozibutler.databinding.FragmentShopBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_shop_seller:
                    return com.elleto.o2oautozibutler.databinding.FragmentShopSellerBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_shop_service:
                    return com.elleto.o2oautozibutler.databinding.FragmentShopServiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.fragment_user:
                    return com.elleto.o2oautozibutler.databinding.FragmentUserBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.home_item_good:
                    return com.elleto.o2oautozibutler.databinding.HomeItemGoodBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.home_item_module:
                    return com.elleto.o2oautozibutler.databinding.HomeItemModuleBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.home_item_service:
                    return com.elleto.o2oautozibutler.databinding.HomeItemServiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.home_item_shop:
                    return com.elleto.o2oautozibutler.databinding.HomeItemShopBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.insurance_detail_item_biz:
                    return com.elleto.o2oautozibutler.databinding.InsuranceDetailItemBizBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.insurance_detail_item_force:
                    return com.elleto.o2oautozibutler.databinding.InsuranceDetailItemForceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.insurance_detail_item_people:
                    return com.elleto.o2oautozibutler.databinding.InsuranceDetailItemPeopleBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.insurance_item_module:
                    return com.elleto.o2oautozibutler.databinding.InsuranceItemModuleBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.insurance_item_user:
                    return com.elleto.o2oautozibutler.databinding.InsuranceItemUserBinding.bind(view, bindingComponent);
                // Calling this method again for the same view calls bind again, because the method
                // keeps no cache. Any reuse of an existing binding, such as for recycled list
                // rows, is left to the caller or to bind itself.
                case com.elleto.o2oautozibutler.R.layout.item_city_hot:
                    return com.elleto.o2oautozibutler.databinding.ItemCityHotBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_city_letter:
                    return com.elleto.o2oautozibutler.databinding.ItemCityLetterBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_city_list:
                    return com.elleto.o2oautozibutler.databinding.ItemCityListBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_insurance_list:
                    return com.elleto.o2oautozibutler.databinding.ItemInsuranceListBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_mall:
                    return com.elleto.o2oautozibutler.databinding.ItemMallBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_search_hot:
                    return com.elleto.o2oautozibutler.databinding.ItemSearchHotBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.item_search_list:
                    return com.elleto.o2oautozibutler.databinding.ItemSearchListBinding.bind(view, bindingComponent);
                // The layout_ prefix here is part of the resource name, so it is also part of the
                // class name. This id therefore yields LayoutBannerImgBinding rather than a class
                // named only for the banner.
                case com.elleto.o2oautozibutler.R.layout.layout_banner_img:
                    return com.elleto.o2oautozibutler.databinding.LayoutBannerImgBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_cancel_page:
                    return com.elleto.o2oautozibutler.databinding.LayoutCancelPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_car_captial:
                    return com.elleto.o2oautozibutler.databinding.LayoutCarCaptialBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_home_title:
                    return com.elleto.o2oautozibutler.databinding.LayoutHomeTitleBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_mall_store_category:
                    return com.elleto.o2oautozibutler.databinding.LayoutMallStoreCategoryBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_map_choice:
                    return com.elleto.o2oautozibutler.databinding.LayoutMapChoiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_search_bar:
                    return com.elleto.o2oautozibutler.databinding.LayoutSearchBarBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_search_item:
                    return com.elleto.o2oautozibutler.databinding.LayoutSearchItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_search_type:
                    return com.elleto.o2oautozibutler.databinding.LayoutSearchTypeBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_shop_service:
                    return com.elleto.o2oautozibutler.databinding.LayoutShopServiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_shop_service_cart:
                    return com.elleto.o2oautozibutler.databinding.LayoutShopServiceCartBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_shop_service_item:
                    return com.elleto.o2oautozibutler.databinding.LayoutShopServiceItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_task_item:
                    return com.elleto.o2oautozibutler.databinding.LayoutTaskItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_title_bar:
                    return com.elleto.o2oautozibutler.databinding.LayoutTitleBarBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_title_bar_normal:
                    return com.elleto.o2oautozibutler.databinding.LayoutTitleBarNormalBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_tool_bar:
                    return com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.layout_weather:
                    return com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding.bind(view, bindingComponent);
                // The declared return type is the base ViewDataBinding. Callers that need
                // layout-specific members must cast the result to the class chosen here, such as
                // MallCarThreeCellItemBinding for this id. The cast target has to match the id
                // that was passed in.
                case com.elleto.o2oautozibutler.R.layout.mall_car_three_cell_item:
                    return com.elleto.o2oautozibutler.databinding.MallCarThreeCellItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_eval_img_item:
                    return com.elleto.o2oautozibutler.databinding.MallEvalImgItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_article_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsArticleItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_article_page:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsArticlePageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_attri_fragment_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsAttriFragmentItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_attri_fragment_page:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsAttriFragmentPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_attri_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsAttriItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_eval_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsEvalItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_info_page:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsInfoPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_select_list_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsSelectListItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_store_category_item:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsStoreCategoryItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_goods_store_page:
                    return com.elleto.o2oautozibutler.databinding.MallGoodsStorePageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_item_goods:
                    return com.elleto.o2oautozibutler.databinding.MallItemGoodsBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_list_page:
                    return com.elleto.o2oautozibutler.databinding.MallListPageBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_second_item:
                    return com.elleto.o2oautozibutler.databinding.MallSecondItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_store_activity_item:
                    return com.elleto.o2oautozibutler.databinding.MallStoreActivityItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_store_new_item:
                    return com.elleto.o2oautozibutler.databinding.MallStoreNewItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_store_recommend_item:
                    return com.elleto.o2oautozibutler.databinding.MallStoreRecommendItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.mall_store_selling_item:
                    return com.elleto.o2oautozibutler.databinding.MallStoreSellingItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.rescue_item_module:
                    return com.elleto.o2oautozibutler.databinding.RescueItemModuleBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.select_shop_item:
                    return com.elleto.o2oautozibutler.databinding.SelectShopItemBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.select_shop_service_item:
                    return com.elleto.o2oautozibutler.databinding.SelectShopServiceItemBinding.bind(view, bindingComponent);
                // Layout names are used exactly as spelled in the resources, and the binding class
                // name follows that spelling. Renaming a layout file therefore means changing both
                // the case label and the class reference here.
                case com.elleto.o2oautozibutler.R.layout.shop_item_diver:
                    return com.elleto.o2oautozibutler.databinding.ShopItemDiverBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_item_evalution:
                    return com.elleto.o2oautozibutler.databinding.ShopItemEvalutionBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_item_evalution_img:
                    return com.elleto.o2oautozibutler.databinding.ShopItemEvalutionImgBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_item_footer:
                    return com.elleto.o2oautozibutler.databinding.ShopItemFooterBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_item_service:
                    return com.elleto.o2oautozibutler.databinding.ShopItemServiceBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_item_shop:
                    return com.elleto.o2oautozibutler.databinding.ShopItemShopBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shop_service_item:
                    return com.elleto.o2oautozibutler.databinding.ShopServiceItemBinding.bind(view, bindingComponent);
                // Entries prefixed shopdetail_ and shop_ are distinct even where the rest of the
                // name matches. For example, shop_item_evalution and shopdetail_item_evalution
                // select different binding classes.
                case com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution:
                    return com.elleto.o2oautozibutler.databinding.ShopdetailItemEvalutionBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution_more:
                    return com.elleto.o2oautozibutler.databinding.ShopdetailItemEvalutionMoreBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shopdetail_item_seller:
                    return com.elleto.o2oautozibutler.databinding.ShopdetailItemSellerBinding.bind(view, bindingComponent);
                case com.elleto.o2oautozibutler.R.layout.shopdetail_item_service:
                    // This is the last listed layout. Any id not matched by this point leaves the
                    // switch and reaches the null return below.
                    return com.elleto.o2oautozibutler.databinding.ShopdetailItemServiceBinding.bind(view, bindingComponent);
        }
    // Reached only when no case matched, for example when layoutId is 0. It returns null rather
    // than throwing, so an unknown layout is not treated as an error here.
    return binding;
  }

  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Resolves a tag string to a layout id in two steps. First it switches on tag.hashCode() to
   * reach at most one candidate. Then equals confirms the match, so a different string that shares
   * the hash is not mistaken for that layout. Tags must match exactly, including the "layout/"
   * prefix and "_0" suffix. "layout/activity_main_0" gives R.layout.activity_main, while
   * "layout/activity_main_1" or plain "activity_main" gives 0.
   */
  int getLayoutId(String tag) {
        // This check comes first because calling hashCode on null would throw
        // NullPointerException. Returning 0 puts null input on the same not-found path as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // The formula for String.hashCode is fixed by the Java platform, so a given tag hashes to
        // the same int on every run and device. That is what lets the fixed int labels below stand
        // for the tag strings.
        final int code = tag.hashCode();
        // Switching on the int reaches the one candidate label directly. The labels are listed in
        // ascending numeric order, which helps a reader find an entry but does not change the
        // result.
        switch(code) {
            // Traced example: for the tag "layout/fragment_shop_seller_0" the hash selects this
            // case, equals succeeds, and the fragment_shop_seller id is returned. For any other
            // string with this same hash, equals fails, and break leads to the final return of 0.
            case -2142870673:  {
                // The comparison is exact and case-sensitive. "Layout/fragment_shop_seller_0", or
                // the right text with a trailing space, fails here even in the rare event that its
                // hash matched.
                if(tag.equals("layout/fragment_shop_seller_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_shop_seller;
                }
                // Leaves the switch instead of falling through into the next case, whose label and
                // expected string belong to another layout.
                break;
            }
            case -2072552885:  {
                if(tag.equals("layout/activity_know_detail_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_know_detail;
                }
                break;
            }
            case -1943219718:  {
                if(tag.equals("layout/mall_goods_attri_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_attri_item;
                }
                break;
            }
            // The tags for layout_title_bar and layout_title_bar_normal differ only at the end,
            // but equals compares whole strings. "layout/layout_title_bar_0" therefore never
            // resolves to the _normal layout, and the reverse is also true.
            case -1932107827:  {
                if(tag.equals("layout/layout_title_bar_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_title_bar;
                }
                break;
            }
            case -1902932417:  {
                if(tag.equals("layout/insurance_item_module_0")) {
                    return com.elleto.o2oautozibutler.R.layout.insurance_item_module;
                }
                break;
            }
            case -1889371120:  {
                if(tag.equals("layout/find_item_reply_0")) {
                    return com.elleto.o2oautozibutler.R.layout.find_item_reply;
                }
                break;
            }
            case -1803456288:  {
                if(tag.equals("layout/activity_wxpay_entry_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_wxpay_entry;
                }
                break;
            }
            case -1765843244:  {
                if(tag.equals("layout/insurance_detail_item_force_0")) {
                    return com.elleto.o2oautozibutler.R.layout.insurance_detail_item_force;
                }
                break;
            }
            case -1748350781:  {
                if(tag.equals("layout/activity_add_delivery_address_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_add_delivery_address;
                }
                break;
            }
            case -1735097271:  {
                if(tag.equals("layout/mall_second_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_second_item;
                }
                break;
            }
            case -1720562280:  {
                if(tag.equals("layout/confirm_order_shop_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.confirm_order_shop_item;
                }
                break;
            }
            case -1668946734:  {
                if(tag.equals("layout/shop_service_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_service_item;
                }
                break;
            }
            case -1543403656:  {
                if(tag.equals("layout/mall_goods_store_category_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_store_category_item;
                }
                break;
            }
            // The shortest tag has the same shape as the longest: the "layout/" prefix, the layout
            // name, then "_0". Every expected string in this switch ends in "_0", so a tag without
            // that suffix always yields 0.
            case -1535565119:  {
                if(tag.equals("layout/app_bar_0")) {
                    return com.elleto.o2oautozibutler.R.layout.app_bar;
                }
                break;
            }
            case -1488634868:  {
                if(tag.equals("layout/item_mall_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_mall;
                }
                break;
            }
            case -1454451228:  {
                if(tag.equals("layout/activity_invoice_infomation_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_invoice_infomation;
                }
                break;
            }
            case -1443386849:  {
                if(tag.equals("layout/item_search_list_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_search_list;
                }
                break;
            }
            case -1361342350:  {
                if(tag.equals("layout/activity_know_reply_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_know_reply;
                }
                break;
            }
            case -1251576949:  {
                if(tag.equals("layout/car_capital_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.car_capital_item;
                }
                break;
            }
            case -1229409752:  {
                if(tag.equals("layout/layout_car_captial_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_car_captial;
                }
                break;
            }
            case -1209743281:  {
                if(tag.equals("layout/activity_shop_map_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_shop_map;
                }
                break;
            }
            case -1190012578:  {
                if(tag.equals("layout/activity_insurance_company_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_insurance_company;
                }
                break;
            }
            case -1184225476:  {
                if(tag.equals("layout/item_city_list_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_city_list;
                }
                break;
            }
            // The value returned is whatever the R.layout field holds. This method stays correct
            // when resource ids are renumbered, because the hash labels depend only on the tag
            // text, not on the ids.
            case -1178764524:  {
                if(tag.equals("layout/fragment_find_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_find;
                }
                break;
            }
            case -1130528243:  {
                if(tag.equals("layout/mall_goods_store_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_store_page;
                }
                break;
            }
            case -1115993926:  {
                if(tag.equals("layout/fragment_home_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_home;
                }
                break;
            }
            case -1080472358:  {
                if(tag.equals("layout/activity_insurance_detail_user_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_insurance_detail_user;
                }
                break;
            }
            case -1062341648:  {
                if(tag.equals("layout/mall_store_activity_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_store_activity_item;
                }
                break;
            }
            case -1022381202:  {
                if(tag.equals("layout/layout_task_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_task_item;
                }
                break;
            }
            // If two listed tags ever shared one hash, they could not have two labels, since
            // duplicate case labels do not compile. Both equals checks would then have to sit
            // inside a single case block, each returning its own id.
            case -1015757572:  {
                if(tag.equals("layout/insurance_detail_item_biz_0")) {
                    return com.elleto.o2oautozibutler.R.layout.insurance_detail_item_biz;
                }
                break;
            }
            case -985800529:  {
                if(tag.equals("layout/fragment_mall_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_mall;
                }
                break;
            }
            case -807467759:  {
                if(tag.equals("layout/fragment_shop_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_shop;
                }
                break;
            }
            case -740346714:  {
                if(tag.equals("layout/fragment_user_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_user;
                }
                break;
            }
            case -734452559:  {
                if(tag.equals("layout/item_city_hot_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_city_hot;
                }
                break;
            }
            case -705003969:  {
                if(tag.equals("layout/app_bottom_0")) {
                    return com.elleto.o2oautozibutler.R.layout.app_bottom;
                }
                break;
            }
            case -684880633:  {
                if(tag.equals("layout/fragment_shop_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_shop_service;
                }
                break;
            }
            case -650171641:  {
                if(tag.equals("layout/shop_item_diver_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_diver;
                }
                break;
            }
            case -573951743:  {
                if(tag.equals("layout/mall_item_goods_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_item_goods;
                }
                break;
            }
            case -564745301:  {
                if(tag.equals("layout/mall_store_recommend_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_store_recommend_item;
                }
                break;
            }
            case -544499458:  {
                if(tag.equals("layout/shop_item_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_service;
                }
                break;
            }
            case -528370202:  {
                if(tag.equals("layout/find_item_reply_more_0")) {
                    return com.elleto.o2oautozibutler.R.layout.find_item_reply_more;
                }
                break;
            }
            case -455196993:  {
                if(tag.equals("layout/activity_service_success_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_service_success;
                }
                break;
            }
            case -451764329:  {
                if(tag.equals("layout/mall_store_selling_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_store_selling_item;
                }
                break;
            }
            case -410029342:  {
                if(tag.equals("layout/rescue_item_module_0")) {
                    return com.elleto.o2oautozibutler.R.layout.rescue_item_module;
                }
                break;
            }
            case -368434826:  {
                if(tag.equals("layout/fragment_service_detail_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_service_detail;
                }
                break;
            }
            case -351959177:  {
                if(tag.equals("layout/activity_rescue_task_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_rescue_task;
                }
                break;
            }
            case -320469595:  {
                if(tag.equals("layout/fragment_mall_car_one_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_mall_car_one_page;
                }
                break;
            }
            case -296099633:  {
                if(tag.equals("layout/mall_car_three_cell_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_car_three_cell_item;
                }
                break;
            }
            case -276859107:  {
                if(tag.equals("layout/mall_eval_img_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_eval_img_item;
                }
                break;
            }
            case -266424266:  {
                if(tag.equals("layout/shop_item_evalution_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_evalution;
                }
                break;
            }
            case -237232145:  {
                if(tag.equals("layout/activity_login_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_login;
                }
                break;
            }
            case -142023937:  {
                if(tag.equals("layout/fragment_mall_car_two_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_mall_car_two_page;
                }
                break;
            }
            case -104659940:  {
                if(tag.equals("layout/mall_goods_article_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_article_item;
                }
                break;
            }
            case -87841856:  {
                if(tag.equals("layout/activity_generate_rescue_order_detail_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_generate_rescue_order_detail;
                }
                break;
            }
            case -79439579:  {
                if(tag.equals("layout/layout_map_choice_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_map_choice;
                }
                break;
            }
            case -21623717:  {
                if(tag.equals("layout/item_insurance_list_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_insurance_list;
                }
                break;
            }
            // This is the first non-negative label. hashCode wraps around in int arithmetic, so
            // tag hashes land anywhere in the int range, and negative labels are as ordinary as
            // positive ones.
            case 67949023:  {
                if(tag.equals("layout/activity_rescue_publish_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_rescue_publish;
                }
                break;
            }
            case 77259885:  {
                if(tag.equals("layout/fragment_mall_car_three_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_mall_car_three_page;
                }
                break;
            }
            case 78249112:  {
                if(tag.equals("layout/mall_goods_article_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_article_page;
                }
                break;
            }
            case 101625572:  {
                if(tag.equals("layout/activity_search_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_search;
                }
                break;
            }
            case 137735452:  {
                if(tag.equals("layout/activity_cart_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_cart;
                }
                break;
            }
            case 140134480:  {
                if(tag.equals("layout/activity_pay_result_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_pay_result;
                }
                break;
            }
            case 145188007:  {
                if(tag.equals("layout/activity_city_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_city;
                }
                break;
            }
            case 160355397:  {
                if(tag.equals("layout/shopdetail_item_evalution_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution;
                }
                break;
            }
            case 188235677:  {
                if(tag.equals("layout/mall_goods_attri_fragment_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_attri_fragment_item;
                }
                break;
            }
            case 303446589:  {
                if(tag.equals("layout/layout_search_bar_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_search_bar;
                }
                break;
            }
            case 371144729:  {
                if(tag.equals("layout/mall_goods_attri_fragment_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_attri_fragment_page;
                }
                break;
            }
            case 376729755:  {
                if(tag.equals("layout/layout_title_bar_normal_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_title_bar_normal;
                }
                break;
            }
            case 379473909:  {
                if(tag.equals("layout/home_item_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.home_item_service;
                }
                break;
            }
            case 388170943:  {
                if(tag.equals("layout/home_item_good_0")) {
                    return com.elleto.o2oautozibutler.R.layout.home_item_good;
                }
                break;
            }
            case 394491085:  {
                if(tag.equals("layout/shopdetail_item_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shopdetail_item_service;
                }
                break;
            }
            // This is the tag-to-id step of the traced example in getDataBinder. It returns
            // R.layout.activity_main for "layout/activity_main_0", and that id selects the
            // ActivityMainBinding case there.
            case 423753077:  {
                if(tag.equals("layout/activity_main_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_main;
                }
                break;
            }
            case 520231070:  {
                if(tag.equals("layout/activity_service_submit_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_service_submit;
                }
                break;
            }
            case 585186069:  {
                if(tag.equals("layout/activity_confirm_order_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_confirm_order;
                }
                break;
            }
            case 602173298:  {
                if(tag.equals("layout/activity_shop_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_shop;
                }
                break;
            }
            case 614868673:  {
                if(tag.equals("layout/activity_waiting_rescue_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_waiting_rescue;
                }
                break;
            }
            case 619599966:  {
                if(tag.equals("layout/insurance_item_user_0")) {
                    return com.elleto.o2oautozibutler.R.layout.insurance_item_user;
                }
                break;
            }
            case 642660718:  {
                if(tag.equals("layout/item_search_hot_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_search_hot;
                }
                break;
            }
            case 655155012:  {
                if(tag.equals("layout/fragment_rescue_base_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_rescue_base;
                }
                break;
            }
            case 725267640:  {
                if(tag.equals("layout/home_item_shop_0")) {
                    return com.elleto.o2oautozibutler.R.layout.home_item_shop;
                }
                break;
            }
            case 759224340:  {
                if(tag.equals("layout/activity_rescue_order_detail_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_rescue_order_detail;
                }
                break;
            }
            case 855318759:  {
                if(tag.equals("layout/find_item_know_0")) {
                    return com.elleto.o2oautozibutler.R.layout.find_item_know;
                }
                break;
            }
            case 864620657:  {
                if(tag.equals("layout/layout_banner_img_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_banner_img;
                }
                break;
            }
            case 881768984:  {
                if(tag.equals("layout/fragment_my_car_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_my_car_item;
                }
                break;
            }
            case 899477892:  {
                if(tag.equals("layout/item_city_letter_0")) {
                    return com.elleto.o2oautozibutler.R.layout.item_city_letter;
                }
                break;
            }
            case 938269294:  {
                if(tag.equals("layout/home_item_module_0")) {
                    return com.elleto.o2oautozibutler.R.layout.home_item_module;
                }
                break;
            }
            case 947029477:  {
                if(tag.equals("layout/activity_delivery_address_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_delivery_address;
                }
                break;
            }
            case 982900360:  {
                if(tag.equals("layout/insurance_detail_item_people_0")) {
                    return com.elleto.o2oautozibutler.R.layout.insurance_detail_item_people;
                }
                break;
            }
            case 1026143482:  {
                if(tag.equals("layout/common_web_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.common_web_page;
                }
                break;
            }
            case 1030130730:  {
                if(tag.equals("layout/fragment_service_evalution_0")) {
                    return com.elleto.o2oautozibutler.R.layout.fragment_service_evalution;
                }
                break;
            }
            case 1034488299:  {
                if(tag.equals("layout/layout_search_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_search_item;
                }
                break;
            }
            case 1074793574:  {
                if(tag.equals("layout/activity_location_address_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_location_address;
                }
                break;
            }
            case 1130524205:  {
                if(tag.equals("layout/layout_tool_bar_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_tool_bar;
                }
                break;
            }
            case 1178002171:  {
                if(tag.equals("layout/activity_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_service;
                }
                break;
            }
            case 1191546594:  {
                if(tag.equals("layout/mall_goods_info_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_info_page;
                }
                break;
            }
            case 1218781064:  {
                if(tag.equals("layout/layout_mall_store_category_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_mall_store_category;
                }
                break;
            }
            case 1224083797:  {
                if(tag.equals("layout/layout_cancel_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_cancel_page;
                }
                break;
            }
            case 1278679157:  {
                if(tag.equals("layout/delivery_address_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.delivery_address_item;
                }
                break;
            }
            case 1297801237:  {
                if(tag.equals("layout/layout_weather_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_weather;
                }
                break;
            }
            case 1353305012:  {
                if(tag.equals("layout/shop_item_footer_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_footer;
                }
                break;
            }
            case 1354346578:  {
                if(tag.equals("layout/layout_search_type_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_search_type;
                }
                break;
            }
            case 1379085890:  {
                if(tag.equals("layout/confirm_order_goods_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.confirm_order_goods_item;
                }
                break;
            }
            case 1428310604:  {
                if(tag.equals("layout/activity_insurance_user_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_insurance_user;
                }
                break;
            }
            case 1460268359:  {
                if(tag.equals("layout/mall_store_new_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_store_new_item;
                }
                break;
            }
            case 1474850079:  {
                if(tag.equals("layout/activity_select_shop_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_select_shop;
                }
                break;
            }
            case 1543572054:  {
                if(tag.equals("layout/activity_service_submit_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_service_submit_item;
                }
                break;
            }
            case 1553157039:  {
                if(tag.equals("layout/select_shop_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.select_shop_item;
                }
                break;
            }
            case 1573928931:  {
                if(tag.equals("layout/activity_splash_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_splash;
                }
                break;
            }
            case 1598237856:  {
                if(tag.equals("layout/activity_insurance_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_insurance;
                }
                break;
            }
            // These labels are close in value to the next one, yet each case still needs its own
            // exact equals check. How near two hashes are says nothing about how alike their
            // strings are.
            case 1632416926:  {
                if(tag.equals("layout/cart_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.cart_item;
                }
                break;
            }
            case 1632725737:  {
                if(tag.equals("layout/shopdetail_item_seller_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shopdetail_item_seller;
                }
                break;
            }
            case 1639362477:  {
                if(tag.equals("layout/layout_shop_service_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_shop_service;
                }
                break;
            }
            case 1676195188:  {
                if(tag.equals("layout/layout_shop_service_cart_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_shop_service_cart;
                }
                break;
            }
            case 1702011257:  {
                if(tag.equals("layout/select_shop_service_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.select_shop_service_item;
                }
                break;
            }
            case 1723676369:  {
                if(tag.equals("layout/shopdetail_item_evalution_more_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution_more;
                }
                break;
            }
            case 1737882554:  {
                if(tag.equals("layout/shop_item_evalution_img_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_evalution_img;
                }
                break;
            }
            case 1739603249:  {
                if(tag.equals("layout/mall_goods_select_list_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_select_list_item;
                }
                break;
            }
            case 1739834681:  {
                if(tag.equals("layout/layout_home_title_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_home_title;
                }
                break;
            }
            case 1792815183:  {
                if(tag.equals("layout/shop_item_shop_0")) {
                    return com.elleto.o2oautozibutler.R.layout.shop_item_shop;
                }
                break;
            }
            case 1810113505:  {
                if(tag.equals("layout/confirm_order_shop_foot_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.confirm_order_shop_foot_item;
                }
                break;
            }
            case 1843241656:  {
                if(tag.equals("layout/mall_goods_eval_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_goods_eval_item;
                }
                break;
            }
            case 1865122983:  {
                if(tag.equals("layout/layout_shop_service_item_0")) {
                    return com.elleto.o2oautozibutler.R.layout.layout_shop_service_item;
                }
                break;
            }
            // The expected string repeats the layout name, so a renamed layout needs the string
            // and its hash label updated together. If only the string changes, the new text hashes
            // to a different value, never reaches this label, and yields 0.
            case 1971612448:  {
                if(tag.equals("layout/activity_shop_evalution_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_shop_evalution;
                }
                break;
            }
            case 2041785307:  {
                if(tag.equals("layout/mall_list_page_0")) {
                    return com.elleto.o2oautozibutler.R.layout.mall_list_page;
                }
                break;
            }
            // This is the highest label. A tag whose hash is above it, like any hash without a
            // label, skips every case.
            case 2086777533:  {
                if(tag.equals("layout/activity_order_pay_0")) {
                    return com.elleto.o2oautozibutler.R.layout.activity_order_pay;
                }
                break;
            }
        }
        // The not-found result, shared by hashes with no case and by hash matches whose equals
        // failed. Resource id 0 is never a valid Android resource, so callers can test for it, and
        // getDataBinder turns it into null.
        return 0;
    }
    /**
     * Maps an index to a name by direct array lookup. The range test turns negative and too-large
     * values into null instead of ArrayIndexOutOfBoundsException. With seven keys, localId 0 gives
     * "_all", 2 gives "data", and 6 gives "viewModel", while 7 or -1 gives null.
     */
    String convertBrIdToString(int localId) {
        // The lower bound matters as much as the upper one. Without localId >= 0, an input of -1
        // would pass the length test and then index out of bounds.
        if(localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // An unknown id gives null, not an empty string, so callers can tell it apart from a real
        // key.
        return null;
    }
    /**
     * A nested holder class, which the JVM initialises only when sKeys is first read. The array is
     * therefore built on the first conversion, and code that never converts ids never creates it.
     */
    private static class InnerBrLookup {
        /**
         * Each entry's position is the id that convertBrIdToString accepts, so entries must keep
         * their positions. Inserting a name in the middle would shift every later id to a
         * different string. "_all" sits at index 0, and the remaining names follow in alphabetical
         * order.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"appbar"
            ,"data"
            ,"hotService"
            ,"model"
            ,"titlebar"
            ,"viewModel"
        };
    }
}
