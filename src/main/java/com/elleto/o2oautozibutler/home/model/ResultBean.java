package com.elleto.o2oautozibutler.home.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

/**
 * Status-only reply of haveWait.api: success means the user has no rescue in progress.
 */
public class ResultBean extends BaseBean {
}
