package com.jalnevo.Sechs.se_dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

// Holds one DAO per entity for a database session.
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig textMsgBeanDaoConfig;
    private final DaoConfig voiceMsgBaenDaoConfig;
    private final DaoConfig conversationBeanDaoConfig;
    private final DaoConfig conversationTextBeanDaoConfig;
    private final DaoConfig dynamicBeanDaoConfig;

    private final UserBeanDao userBeanDao;
    private final TextMsgBeanDao textMsgBeanDao;
    private final VoiceMsgBaenDao voiceMsgBaenDao;
    private final ConversationBeanDao conversationBeanDao;
    private final ConversationTextBeanDao conversationTextBeanDao;
    private final DynamicBeanDao dynamicBeanDao;

    public DaoSession(Database db, IdentityScopeType type,
            Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);
        textMsgBeanDaoConfig = daoConfigMap.get(TextMsgBeanDao.class).clone();
        textMsgBeanDaoConfig.initIdentityScope(type);
        voiceMsgBaenDaoConfig = daoConfigMap.get(VoiceMsgBaenDao.class).clone();
        voiceMsgBaenDaoConfig.initIdentityScope(type);
        conversationBeanDaoConfig = daoConfigMap.get(ConversationBeanDao.class).clone();
        conversationBeanDaoConfig.initIdentityScope(type);
        conversationTextBeanDaoConfig = daoConfigMap.get(ConversationTextBeanDao.class).clone();
        conversationTextBeanDaoConfig.initIdentityScope(type);
        dynamicBeanDaoConfig = daoConfigMap.get(DynamicBeanDao.class).clone();
        dynamicBeanDaoConfig.initIdentityScope(type);

        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        textMsgBeanDao = new TextMsgBeanDao(textMsgBeanDaoConfig, this);
        voiceMsgBaenDao = new VoiceMsgBaenDao(voiceMsgBaenDaoConfig, this);
        conversationBeanDao = new ConversationBeanDao(conversationBeanDaoConfig, this);
        conversationTextBeanDao = new ConversationTextBeanDao(conversationTextBeanDaoConfig, this);
        dynamicBeanDao = new DynamicBeanDao(dynamicBeanDaoConfig, this);

        registerDao(UserBean.class, userBeanDao);
        registerDao(TextMsgBean.class, textMsgBeanDao);
        registerDao(VoiceMsgBaen.class, voiceMsgBaenDao);
        registerDao(ConversationBean.class, conversationBeanDao);
        registerDao(ConversationTextBean.class, conversationTextBeanDao);
        registerDao(DynamicBean.class, dynamicBeanDao);
    }

    public void clear() {
        userBeanDaoConfig.clearIdentityScope();
        textMsgBeanDaoConfig.clearIdentityScope();
        voiceMsgBaenDaoConfig.clearIdentityScope();
        conversationBeanDaoConfig.clearIdentityScope();
        conversationTextBeanDaoConfig.clearIdentityScope();
        dynamicBeanDaoConfig.clearIdentityScope();
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    public TextMsgBeanDao getTextMsgBeanDao() {
        return textMsgBeanDao;
    }

    public VoiceMsgBaenDao getVoiceMsgBaenDao() {
        return voiceMsgBaenDao;
    }

    public ConversationBeanDao getConversationBeanDao() {
        return conversationBeanDao;
    }

    public ConversationTextBeanDao getConversationTextBeanDao() {
        return conversationTextBeanDao;
    }

    public DynamicBeanDao getDynamicBeanDao() {
        return dynamicBeanDao;
    }
}
