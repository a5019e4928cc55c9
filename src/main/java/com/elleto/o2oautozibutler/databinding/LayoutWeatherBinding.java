/*
 * Binds the home card for car and weather: a HomeBean's default car, traffic violation, car number
 * and weather strings go into text and image views, and a HomeViewModel is passed on to the
 * included title layout. setData and setViewModel set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits, derives display values and writes them, then runs the
 * included title binding. The derived values are a fallback name and an empty logo URL when fields
 * are null, and a change or add label and icon depending on whether a default car exists. HomeBean
 * fields are read directly without registration, so later edits inside the same object show only
 * after setData or invalidateAll runs again.
 */
package com.elleto.o2oautozibutler.databinding;

public class LayoutWeatherBinding extends android.databinding.ViewDataBinding  {

    /**
     * Nine slots: seven tagged views (0 to 6), the included layout_home_title at 7 and the
     * id-looked-up textView at 8.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_title"},
            new int[] {7},
            new int[] {com.elleto.o2oautozibutler.R.layout.layout_home_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView has no binding expression; it is found by its id and given slot 8 so it can be
        // exposed as a field.
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.textView, 8);
    }
    // views
    public final android.widget.TextView carChange;
    public final android.widget.ImageView carLogo;
    public final android.widget.TextView carName;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.TextView textView;
    public final com.elleto.o2oautozibutler.databinding.LayoutHomeTitleBinding weatherTitle;
    // variables
    private com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel mViewModel;
    private com.elleto.o2oautozibutler.home.model.HomeBean mData;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutWeatherBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One local field, id 0, used by onFieldChange for the included title binding.
        super(bindingComponent, root, 0x01);
        final java.lang.Object[] bindings =  mapBindings(bindingComponent, root, 0x09, sIncludes, sViewsWithIds);
        this.carChange = (android.widget.TextView) bindings[0x03];
        this.carChange.setTag(null);
        this.carLogo = (android.widget.ImageView) bindings[0x01];
        this.carLogo.setTag(null);
        this.carName = (android.widget.TextView) bindings[0x02];
        this.carName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0x00];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[0x04];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[0x05];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[0x06];
        this.mboundView6.setTag(null);
        // textView is looked up by id, not by binding tag, so there is no tag to clear here.
        this.textView = (android.widget.TextView) bindings[0x08];
        this.weatherTitle = (com.elleto.o2oautozibutler.databinding.LayoutHomeTitleBinding) bindings[0x07];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xc and 0xa, so an invalidate rewrites the card and
                // passes the view model on again.
                mDirtyFlags = 0x8L;
        }
        weatherTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weatherTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 6 maps to viewModel and 2 to data; other ids return false, and a wrongly typed value
     * throws on the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
                // viewModel
                case 6:
                    setViewModel((com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel) variable);
                    break;
                // data
                case 2:
                    setData((com.elleto.o2oautozibutler.home.model.HomeBean) variable);
                    break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is only inside mask 0xa, so a new view model reaches weatherTitle but does not
     * rewrite the card texts.
     */
    public void setViewModel(com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bit 0x4 is inside mask 0xc, so every text, the click command, the icon and the logo are
     * recomputed from the new bean.
     */
    public void setData(com.elleto.o2oautozibutler.home.model.HomeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public com.elleto.o2oautozibutler.home.model.HomeBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeatherTitle((com.elleto.o2oautozibutler.databinding.LayoutHomeTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; it sets bit 0x1 and returns true, so the base class
     * schedules a rebind.
     */
    private boolean onChangeWeatherTitle(com.elleto.o2oautozibutler.databinding.LayoutHomeTitleBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so updates that arrive during this pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel viewModel = mViewModel;
        java.lang.String dataDefaultCarModelName = null;
        java.lang.String dataDefaultCarModelNameText = null;
        java.lang.String dataDefaultCarChangeText = null;
        boolean dataDefaultCarModelNameNull = false;
        com.solrovan.command.ReplyCommand dataAddCommand = null;
        java.lang.String dataDefaultCarLogoUrlText = null;
        java.lang.String dataWeather = null;
        java.lang.String dataDefaultCarLogoUrl = null;
        java.lang.String dataCarNumber = null;
        java.lang.String dataTrafficViolation = null;
        com.elleto.o2oautozibutler.home.model.HomeBean data = mData;
        int dataDefaultCarChangeIcon = 0;
        boolean dataDefaultCarLogoUrlNull = false;
        com.elleto.o2oautozibutler.home.model.HomeBean.DefaultCar dataDefaultCar = null;

        // 0xc is data 0x4 or invalidate 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // With null data every string stays null and defaultCar stays null, so the card shows
            // the add label and icon, the placeholder model name, an empty logo URL and null in
            // the three status texts.
            if (data != null) {
                // read data.addCommand
                dataAddCommand = data.addCommand;
                // read data.weather
                dataWeather = data.weather;
                // read data.carNumber
                dataCarNumber = data.carNumber;
                // read data.trafficViolation
                dataTrafficViolation = data.trafficViolation;
                // read data.defaultCar
                dataDefaultCar = data.defaultCar;
            }
            // A missing defaultCar leaves modelName and logoUrl null, and both fall back below.
            if (dataDefaultCar != null) {
                // read data.defaultCar.modelName
                dataDefaultCarModelName = dataDefaultCar.modelName;
                // read data.defaultCar.logoUrl
                dataDefaultCarLogoUrl = dataDefaultCar.logoUrl;
            }

            // read data.defaultCar != null
            boolean dataDefaultCarNotNull = (dataDefaultCar) != (null);
            if((dirtyFlags & 0xcL) != 0) {
                if(dataDefaultCarNotNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

            // read data.defaultCar.modelName == null
            dataDefaultCarModelNameNull = (dataDefaultCarModelName) == (null);
            // read data.defaultCar.logoUrl == null
            dataDefaultCarLogoUrlNull = (dataDefaultCarLogoUrl) == (null);
            // read data.defaultCar != null ? "更换" : "添加"
            dataDefaultCarChangeText = ((dataDefaultCarNotNull) ? ("更换") : ("添加"));
            // read data.defaultCar != null ? @mipmap/icon_edit : @mipmap/icon_add
            dataDefaultCarChangeIcon = ((dataDefaultCarNotNull) ? (com.elleto.o2oautozibutler.R.mipmap.icon_edit) : (com.elleto.o2oautozibutler.R.mipmap.icon_add));
            if((dirtyFlags & 0xcL) != 0) {
                if(dataDefaultCarModelNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(dataDefaultCarLogoUrlNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: defaultCar present with modelName null and logoUrl set gives the change label,
        // the edit icon, the placeholder sentence as the name and the real logo URL.
        if ((dirtyFlags & 0xcL) != 0) {
            // read data.defaultCar.modelName == null ? "您还未添加任何车型" : data.defaultCar.modelName
            dataDefaultCarModelNameText = ((dataDefaultCarModelNameNull) ? ("您还未添加任何车型") : (dataDefaultCarModelName));
            // read data.defaultCar.logoUrl == null ? "" : data.defaultCar.logoUrl
            dataDefaultCarLogoUrlText = ((dataDefaultCarLogoUrlNull) ? ("") : (dataDefaultCarLogoUrl));
        }
        // The whole card is rewritten together whenever data or invalidate is dirty; the bean has
        // no finer-grained bits.
        if ((dirtyFlags & 0xcL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carChange, dataDefaultCarChangeText);
            // The same addCommand is attached whether the label reads add or change.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.carChange, dataAddCommand);
            com.solrovan.bindingadapter.edittext.ViewBindingAdapter.setDrawableRight(this.carChange, dataDefaultCarChangeIcon);
            // A missing logo arrives as an empty string rather than null, with icon_car_default
            // and 0 passed as the adapter's extra arguments.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadCircleImage(this.carLogo, dataDefaultCarLogoUrlText, com.elleto.o2oautozibutler.R.mipmap.icon_car_default, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.carName, dataDefaultCarModelNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataTrafficViolation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataCarNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataWeather);
        }
        // 0xa is viewModel 0x2 or invalidate 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            this.weatherTitle.setViewModel(viewModel);
        }
        // Runs after setViewModel, so the title binding shows this pass's view model.
        weatherTitle.executePendingBindings();
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.layout_weather, root, attachToRoot, bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root tag through bind.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.layout_weather, null, false), bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag exactly matches the weather layout tag is accepted; anything else
        // throws.
        if (!"layout/layout_weather_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.elleto.o2oautozibutler.databinding.LayoutWeatherBinding(bindingComponent, view);
    }
}
