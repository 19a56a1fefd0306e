package com.welmerex.terminal.base.base.feature;

/**
 * 类描述：所有要保持的keep类加此接口,避免因为代码优化被删除
 **/
public interface IKeepEntity {
}
