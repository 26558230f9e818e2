/*
 * MyBatis-Plus mapper with generic CRUD for cr_account_bill_record rows, registered by the
 * application's mapper scan.
 */
package com.brasanor.yundt.cube.center.credit.dao.account.mapper;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.brasanor.yundt.cube.center.credit.dao.eo.account.AccountBillRecordEo;

public interface AccountBillRecordMapper extends BaseMapper<AccountBillRecordEo> {
}
