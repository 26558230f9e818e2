CREATE TABLE IF NOT EXISTS cr_credit_repay_plan (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    customer_id BIGINT,
    credit_account_id BIGINT,
    form_code VARCHAR(64),
    paid_amount DECIMAL(18, 2),
    repay_plan_no VARCHAR(64),
    audit_status VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS cr_credit_order_bill (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    usage_record_no VARCHAR(64),
    credit_order_bill_code VARCHAR(64),
    credit_occupy_config_id BIGINT,
    credit_account_id BIGINT,
    credit_entity_id BIGINT,
    form_code VARCHAR(64),
    credit_term_model_id BIGINT,
    quota_strategy_id BIGINT,
    overdue_strategy_id BIGINT,
    account_quota DECIMAL(18, 2),
    account_used_quota DECIMAL(18, 2),
    credit_order_bill_status INT
);

CREATE TABLE IF NOT EXISTS cr_credit_usage_record (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    credit_account_id BIGINT,
    customer_id BIGINT,
    usage_type INT,
    credit_usage_status INT,
    form_code VARCHAR(64),
    quota DECIMAL(18, 2),
    remaining_quota DECIMAL(18, 2),
    usage_record_no VARCHAR(64),
    remark VARCHAR(255)
);

CREATE TABLE IF NOT EXISTS cr_credit_repay_apply (
    id BIGINT PRIMARY KEY,
    name VARCHAR(255),
    credit_repay_ids TEXT,
    organization_id BIGINT,
    apply_code VARCHAR(64),
    entity_id BIGINT,
    refund_amount DECIMAL(18, 2),
    remark VARCHAR(255),
    apply_person VARCHAR(64),
    audit_status VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS cr_credit_account (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    credit_entity_id BIGINT,
    credit_account_code VARCHAR(64),
    account_quota DECIMAL(18, 2),
    account_used_quota DECIMAL(18, 2)
);

CREATE TABLE IF NOT EXISTS cr_credit_occupy_config (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT
);

CREATE TABLE IF NOT EXISTS cr_account_model (
    id BIGINT PRIMARY KEY,
    model_type VARCHAR(32)
);

CREATE TABLE IF NOT EXISTS cr_account_bill (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    bill_no VARCHAR(64),
    statement_date DATETIME,
    bill_amount DECIMAL(18, 2),
    already_repaid_amount DECIMAL(18, 2),
    not_yet_amount DECIMAL(18, 2),
    customer_id BIGINT,
    customer_name VARCHAR(255),
    customer_code VARCHAR(64),
    model_type VARCHAR(32),
    status VARCHAR(32),
    pay_back_person VARCHAR(64),
    pay_back_time DATETIME,
    last_pay_back_time DATETIME,
    operate_time DATETIME
);

CREATE TABLE IF NOT EXISTS cr_account_record (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    order_no VARCHAR(64),
    order_type VARCHAR(8),
    order_amount DECIMAL(18, 2),
    bill_amount DECIMAL(18, 2),
    send_time DATETIME,
    last_time DATETIME,
    shop_id BIGINT,
    shop VARCHAR(255),
    bill_no VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS cr_account_bill_record (
    id BIGINT PRIMARY KEY,
    org_info_id BIGINT,
    bill_no VARCHAR(64),
    serial_no VARCHAR(64),
    return_amount DECIMAL(18, 2),
    return_time DATETIME,
    remark VARCHAR(255),
    operate_person VARCHAR(64),
    operate_time DATETIME
);
