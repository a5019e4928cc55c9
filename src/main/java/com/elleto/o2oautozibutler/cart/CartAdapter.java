/*
 * Feeds the cart's expandable list with supplier groups and their cart items, and keeps three
 * selection levels in step: each item, its supplier, and the activity's select-all flag. Tapping a
 * supplier icon pushes its state down to its items. Tapping an item recomputes its supplier and
 * the global flag. Quantity changes go to the item and to the activity. After each change,
 * setSelectedTotlePrice walks every item to rebuild the total and select-all, while setAllSelected
 * and getSelectedGoodsIds serve the activity's bottom bar. The constructor's context must be a
 * CartActivity, because the handlers and total updates cast it.
 */
package com.elleto.o2oautozibutler.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.model.CartBean;
import com.elleto.o2oautozibutler.common.widget.HorizontalPicker;

import java.util.ArrayList;
import java.util.List;

/*购物车Adapter*/
public class CartAdapter extends BaseExpandableListAdapter {
    private Context mContext = null;
    /**
     * Never reassigned; setData clears and refills this same list object.
     */
    private List<CartBean.DataEntity.SupplierListEntity> mListData = new ArrayList<>();

    //构造方法
    public CartAdapter(Context ctx)  {
        mContext = ctx;
    }

    /*设置集合数据*/
    public void setData(List<CartBean.DataEntity.SupplierListEntity> lst) {
        // Replaces the whole cart. Selection flags come from the entries themselves, so the total
        // is not recomputed here.
        if (mListData != null) {
            mListData.clear();
            mListData.addAll(lst);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return mListData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> nodeList = mListData.get(groupPosition).getShopCarList();
        // A supplier whose item list is null counts as having no children.
        return nodeList != null ? nodeList.size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> nodeList = mListData.get(groupPosition).getShopCarList();
        // Returns null for an empty list; otherwise childPosition must be in range.
        return (nodeList != null && nodeList.size() > 0) ? nodeList.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // IDs are the positions themselves, so a group's ID changes when an earlier group is
        // removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    //获取分组视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        CartHeaderHolder holderHeader = null;
        // Rows are reused: the holder is built once for each inflated view and read back from its
        // tag on later binds.
        if ( convertView == null ) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cart_item_header, parent, false);
            holderHeader = new CartHeaderHolder();
            holderHeader.ivIsSelected = (ImageView)convertView.findViewById(R.id.iv_cart_shop_selector);
            holderHeader.tvName =  (TextView)convertView.findViewById(R.id.tv_shop_name);
            convertView.setTag(holderHeader);
        }
        else {
            holderHeader = (CartHeaderHolder)convertView.getTag();
        }

        final CartBean.DataEntity.SupplierListEntity node = mListData.get(groupPosition);
        if (node == null) {
            convertView = null;
        }
        else {
            holderHeader.tvName.setText(node.getName());
            holderHeader.ivIsSelected.setSelected(node.getSelected());
            //Item项的选择
            holderHeader.ivIsSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //分组图标点击事件
                    Boolean isSelected = !v.isSelected();
                    //图标变化
                    node.setSelected(isSelected);
                    v.setSelected(isSelected);

                    //选中状态同步给所有子节点
                    List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes = node.getShopCarList();
                    for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes) {
                        shopCarListNode.setSelected(isSelected);
                    }
                    notifyDataSetChanged();//（刷新选中状态）
                    // Runs after the children are updated, so the total and select-all see the new
                    // flags.
                    setSelectedTotlePrice();//（选中的子部件价格进行累加）
                }
            });

        }
        return convertView;
    }

    //获取二级item的View视图
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final CartBean.DataEntity.SupplierListEntity shop = mListData.get(groupPosition);
        // Requires the supplier's item list to be non-null here, because it is read without the
        // check used in getChildrenCount.
        final CartBean.DataEntity.SupplierListEntity.ShopCarListEntity obj = (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity)shop.getShopCarList().get(childPosition);

        View view ;
        if (obj == null) {
            view = null;
        }
        else {
            CartItemHolder holder = null;
            if ( convertView == null ) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.cart_item, parent, false);
                holder = new CartItemHolder();
                holder.ivIsSelected = (ImageView)convertView.findViewById(R.id.iv_goods_select);
                holder.tvGoodDesc =  (TextView)convertView.findViewById(R.id.tv_goods_desc);
                holder.ivGoodIcon = (ImageView)convertView.findViewById(R.id.iv_goods_photo);
                holder.tvGoodPrice = (TextView)convertView.findViewById(R.id.tv_goods_price);
                holder.tvIsPromotion = (TextView)convertView.findViewById(R.id.tv_promotion_flag);
                holder.hpGoodsCount = (HorizontalPicker)convertView.findViewById(R.id.hpicker_goods);
                convertView.setTag(holder);
            }
            else {
                holder = (CartItemHolder)convertView.getTag();
            }

            //图片显示
            Glide.with(mContext).load(obj.getImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(holder.ivGoodIcon);

            //描述显示
            holder.tvGoodDesc.setText(obj.getBrandName() + " | " + obj.getGoodsName() + " | " + obj.getGoodsStyle());
            //设置新的值
            String strPrice = String.valueOf(obj.getGoodsPrice());
            String strPromotionPrice = String.valueOf(obj.getPromotionPrice());
            // When isPromotion is "0", the promotion price and the promotion flag are shown; any
            // other value shows the regular price and hides the flag.
            if ("0".equals(obj.getIsPromotion())) {
                holder.tvGoodPrice.setText(strPromotionPrice);
                holder.tvIsPromotion.setVisibility(View.VISIBLE);
            } else {
                holder.tvGoodPrice.setText(strPrice);
                holder.tvIsPromotion.setVisibility(View.GONE);
            }
            //商品数量（重新设置值时，需要重置一下监听）
            holder.hpGoodsCount.setOnValueChangedListener(null);
            holder.hpGoodsCount.setValue(obj.getGoodsNum());
            holder.hpGoodsCount.setTag(Long.valueOf(obj.getGoodsId()));

            //图标状态显示
            holder.ivIsSelected.setSelected(obj.getSelected());

            //Item项的选择
            holder.ivIsSelected.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Boolean isSelected = !v.isSelected();
                    // Requires mContext to be a CartActivity; otherwise the cast throws on the
                    // first tap.
                    CartActivity act = (CartActivity)mContext;

                    //赋值
                    obj.setSelected(isSelected);
                    // Selecting an item marks its supplier selected only when every item in that
                    // supplier is selected. For example, if A is already selected and B is not,
                    // tapping B selects the supplier.
                    if (isSelected) {//选中
                        boolean isParentSelected = true;
                        List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes = shop.getShopCarList();
                        for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes) {
                            //如要不选中状态（设置父状态）
                            if(!shopCarListNode.getSelected()) {
                                isParentSelected = false;
                                break;
                            }
                        }
                        // setSelectedTotlePrice already sets select-all, but the loop below
                        // computes it again and sets it before the refresh.
                        setSelectedTotlePrice();
                        shop.setSelected(isParentSelected);

                        //刷新View（响应父状态的全选按钮）
                        boolean isAllSelected = true;
                        List<CartBean.DataEntity.SupplierListEntity> dataList = mListData;
                        // The inner break leaves only the current supplier's loop; the outer loop
                        // still visits the remaining suppliers.
                        for(CartBean.DataEntity.SupplierListEntity shopNode : dataList) {
                            List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes1 = shopNode.getShopCarList();
                            for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes1) {
                                //如要不选中状态（设置父状态）
                                if(!shopCarListNode.getSelected()) {
                                    isAllSelected = false;
                                    break;
                                }
                            }
                        }
                        act.setSelectedAll(isAllSelected);
                        notifyDataSetChanged();
                    }
                    else { //不选中状态
                        // Unchecking any item clears both its supplier and select-all and recomputes the total.
                        shop.setSelected(false);
                        act.setSelectedAll(false);
                        setSelectedTotlePrice();
                        notifyDataSetChanged();      //（刷新View）
                    }
                }
            });


            //添加数据变化监听
            holder.hpGoodsCount.setOnValueChangedListener(new HorizontalPicker.OnValueChangedListener() {
                @Override
                public void onValueChanged(View v, int oldValue, int newValue) {
                    //设置数量
                    obj.setGoodsNum(newValue);

                    //同步商品数量
                    CartActivity act = (CartActivity)mContext;
                    act.setGoodsNum(String.valueOf(obj.getGoodsId()), newValue);

                    //总价计算(重新进行计算)
                    setSelectedTotlePrice();
                }
            });


            //Item添加
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            view = convertView;
        }

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /***
     * 设置总价
     *
     */
    private void setSelectedTotlePrice(){
        // Walks every item. Each selected item adds unit price times quantity, using the promotion
        // price when isPromotion is "0". For example, a selected promotion item at 10 × 2 plus a
        // regular one at 5 × 3 gives 35. Any unselected item clears the select-all flag, so an
        // empty cart reports a total of 0 and select-all true.
        float price = 0;
        Boolean bIsSelected = true;

        List<CartBean.DataEntity.SupplierListEntity> dataList = mListData;
        for(CartBean.DataEntity.SupplierListEntity shopNode : dataList) {
            List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes = shopNode.getShopCarList();
            for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes) {
                //如果选中状态（金额累加）
                if(shopCarListNode.getSelected()){
                    //判断是否促销
                    if (shopCarListNode.getIsPromotion().equals("0")) {
                        price += shopCarListNode.getPromotionPrice() * shopCarListNode.getGoodsNum();
                    }
                    else {
                        price += shopCarListNode.getGoodsPrice() * shopCarListNode.getGoodsNum();
                    }

                }
                else {
                    bIsSelected = false;
                }
            }
        }

        CartActivity act = (CartActivity)mContext;
        act.setTotlePrice(price);
        act.setSelectedAll(bIsSelected);
    }


    /*全选方法*/
    public void setAllSelected(Boolean selected) {
        // Sets every supplier and item to the given state and sums all items the same way as
        // setSelectedTotlePrice. The sum is reported only when selecting; when deselecting, the
        // total sent is 0.
        float price = 0;

        List<CartBean.DataEntity.SupplierListEntity> dataList = mListData;
        for(CartBean.DataEntity.SupplierListEntity shopNode : dataList) {
            shopNode.setSelected(selected);// 设置为全选
            List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes = shopNode.getShopCarList();
            for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes) {
                shopCarListNode.setSelected(selected);// 设置为全选

                //判断是否促销
                if (shopCarListNode.getIsPromotion().equals("0")) {
                    price += shopCarListNode.getPromotionPrice() * shopCarListNode.getGoodsNum();
                }
                else {
                    price += shopCarListNode.getGoodsPrice()* shopCarListNode.getGoodsNum();
                }

            }
        }

        notifyDataSetChanged();//重新显示

        //总价重新计算（全选时则进行总价刷新计算，不全选则为0即可）
        price = selected?price:0;
        CartActivity act = (CartActivity)mContext;
        act.setTotlePrice(price);

    }

    /*返回选中的商品Id，以逗号分隔*/
    public String getSelectedGoodsIds(){
        // Builds a comma-joined id list from the selected items in display order. For example,
        // goods 12 and 34 give "12,34,", and the trailing comma is then cut to leave "12,34". If
        // none are selected, nothing is appended and no trimming happens.
        String sGoogsId = "";

        List<CartBean.DataEntity.SupplierListEntity> dataList = mListData;
        for(CartBean.DataEntity.SupplierListEntity shopNode : dataList) {
            List<CartBean.DataEntity.SupplierListEntity.ShopCarListEntity> shopCarListNodes = shopNode.getShopCarList();
            for (CartBean.DataEntity.SupplierListEntity.ShopCarListEntity shopCarListNode : shopCarListNodes) {
                //如果选中状态（创建订单出来）
                if(shopCarListNode.getSelected()){
                    sGoogsId += String.valueOf(shopCarListNode.getGoodsId()) + ",";
                }
            }
        }

        if(sGoogsId.length() > 0) {
            sGoogsId = sGoogsId.substring(0, sGoogsId.length() - 1);
        }

        return sGoogsId;
    }

    /**
     * Caches the group row's views in the row's tag so that findViewById runs only when the row is
     * inflated.
     */
    static class CartHeaderHolder {
        TextView tvName;
        ImageView ivIsSelected;
    }

    /**
     * Caches the item row's views in the row's tag, including the quantity picker whose listener
     * is swapped on each bind.
     */
    static class CartItemHolder {
        TextView tvGoodDesc;
        TextView tvGoodPrice;
        ImageView ivGoodIcon;
        ImageView ivIsSelected;
        HorizontalPicker hpGoodsCount;
        TextView tvIsPromotion;
    }
}
